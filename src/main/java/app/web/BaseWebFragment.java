/*
 * Embeds an AgentWeb view in the parent a subclass supplies, loads a start URL and forwards
 * lifecycle events to the web view. initView must run before loadData, the JS helpers and the
 * lifecycle overrides, because all of them reach the view through getAgentWeb. A
 * DelegatingWebViewClient of kind 1 calls onWebPageFinished when a page finishes, which clears the
 * first-open flag read in initView.
 */
package app.web;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.support.v4.media.f_2;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.h0_2;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.R;
import checks.Checks;
import base.BaseVmFragment;

import java.util.Arrays;

public abstract class BaseWebFragment<T extends k1.a, VM extends BaseViewModel> extends BaseVmFragment<T, VM> {

    /**
     * Null until initView assigns it; read it through getAgentWeb.
     */
    public AgentWeb agentWeb;

    public WebViewClient webViewClient;

    public abstract LinearLayoutCompat getAgentWebParent();

    /**
     * An empty string makes loadData read the "URL_WEB_KEY" intent extra instead.
     */
    public String getInitialUrl() {
        return "";
    }

    @Override
    public void initView(View rootView) {
        webViewClient = new DelegatingWebViewClient(1, this);
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .createAgentWeb().get();

        WebSettings settings = getAgentWeb().getAgentWebSettings().getWebSettings();
        // Cached resources are used when present, even if expired, before going to the network;
        // DOM storage and the database are turned on for page scripts.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        WebView webView = getAgentWeb().getWebCreator().getWebView();
        // A black ColorDrawable with its alpha set to 0 leaves the view background fully
        // transparent.
        webView.setBackground(new ColorDrawable(Color.BLACK));
        Drawable background1 = webView.getBackground();
        if (background1 != null) {
            background1.setAlpha(0);
        }
        webView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.setVerticalFadingEdgeEnabled(false);
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        String type = String.valueOf(1);
        // The flag key is is_first_open_desmos1. It reads true until onWebPageFinished stores
        // false, and while it is true the text_check_net_good string resource is passed to f_2.r.
        if (MmkvUtils.getBoolean("is_first_open_desmos".concat(type), true)) {
            f_2.r(h0_2.e, -1, R.string.text_check_net_good, null, 0);
        }
    }

    @Override
    public void loadData() {
        String initialUrl = getInitialUrl();
        if (initialUrl.length() == 0) {
            BaseBundle extras = requireActivity().getIntent().getExtras();
            // When extras or the URL_WEB_KEY value are missing, no page is loaded at all.
            initialUrl = extras != null ? extras.getString("URL_WEB_KEY") : null;
            if (initialUrl != null) {
                getAgentWeb().getUrlLoader().loadUrl(initialUrl);
            }
        } else {
            getAgentWeb().getUrlLoader().loadUrl(initialUrl);
        }
    }

    /**
     * Clearing this flag stops the first-open call in initView on later opens.
     */
    public void onWebPageFinished(WebView view, String url) {
        String type = String.valueOf(1);
        MmkvUtils.putBoolean("is_first_open_desmos".concat(type), false);
    }

    /**
     * Needs initView to have run first. The varargs are copied before being passed on.
     */
    public final void callJs(String jsFunction, String... args) {
        getAgentWeb().getJsAccessEntrace().quickCallJs(jsFunction, Arrays.copyOf(args, args.length));
    }

    public final void callJsWithCallback(String jsFunction, ValueCallback callback, String... args) {
        // Works like callJs, but the callback receives the value the script returns.
        getAgentWeb().getJsAccessEntrace().quickCallJs(jsFunction, callback, Arrays.copyOf(args, args.length));
    }

    public final AgentWeb getAgentWeb() {
        AgentWeb web = agentWeb;
        if (web != null) {
            return web;
        }
        // agentWeb stays null until initView; in that case this calls
        // Checks.throwUninitializedPropertyAccessException with the name mWebView.
        Checks.throwUninitializedPropertyAccessException("mWebView");
        return null;
    }

    @Override
    public final void onResume() {
        // The web view's lifecycle step runs before the fragment's own super call, so resume,
        // pause and destroy all need initView to have run.
        getAgentWeb().getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public final void onPause() {
        getAgentWeb().getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        getAgentWeb().getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
