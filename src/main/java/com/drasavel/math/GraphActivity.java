/*
 * Builds its view holder by hand from activity_graph and loads the bundled math.html page into a
 * web view with JavaScript enabled. The share view calls the page's captureScreenshots() script
 * function, and ValueCallbackAdapter receives the script's result. The loadingDialog field is
 * created in initListener and shown on each share tap, so it is up while the script's result is
 * pending.
 */
package com.drasavel.math;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavel.baseframework.BaseActivity;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.vm.GraphViewModel;

import app.databinding.TypedViewHolder;
import app.math.listener.ValueCallbackAdapter;
import ui.CountdownTimer;

/**
 * Plain graph screen: the graph page in a web view with a share button that shares the page's
 * screenshot (ValueCallbackAdapter kind 2).
 */
public final class GraphActivity extends BaseActivity<TypedViewHolder, GraphViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public CountdownTimer loadingDialog;

    @Override
    public k1.a createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_graph, null, false);
        WebView webView = view.findViewById(R.id.wv_graph);
        View share = view.findViewById(R.id.stv_share);
        // If either view is absent, this fails at once with the resource name of the first missing
        // view; the web view is checked first.
        if (webView == null || share == null) {
            int id = webView == null ? R.id.wv_graph : R.id.stv_share;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout, so the layout's top element must be one. The web
        // view and share view are read back in initListener as firstView and secondView.
        return new TypedViewHolder((ConstraintLayout) view, webView, share, 0);
    }

    @Override
    public BaseViewModel createViewModel() {
        return (GraphViewModel) new android.support.v4.media.session.j_2(this).n(GraphViewModel.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initListener() {
        loadingDialog = new CountdownTimer(this);
        WebView webView = (WebView) getBinding().firstView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Only the page-finished callback is overridden; it sets the view model's loading value to
        // TRUE each time a page finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.loading.setValue(Boolean.TRUE);
            }
        });
        webView.loadUrl("file:///android_asset/main/math.html");
        getBinding().secondView.setOnClickListener(v -> {
            // The dialog is shown before the script starts, so it stays up while the screenshot
            // result is pending.
            loadingDialog.show();
            webView.evaluateJavascript("captureScreenshots()", new ValueCallbackAdapter(2, this));
        });
    }
}
