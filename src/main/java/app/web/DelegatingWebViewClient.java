/*
 * Forwards page-finished events to one of four owners chosen by pageKind: a BaseWebActivity, a
 * BaseWebFragment, a PhotoSolvingActivity or a CalcFragment. owner must be the type its pageKind
 * expects, or the cast in onPageFinished throws ClassCastException. onPageStarted only defers to
 * the parent class.
 */
package app.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.QuickCallJs;
import com.just.agentweb.WebViewClient;
import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.baseframework.web.BaseWebActivity;
import com.drasavel.lib_http.bean.PhotoSolvingBean;
import com.drasavel.math.activity.PhotoSolvingActivity;
import com.drasavel.math.fm.CalcFragment;
import com.drasavel.math.vm.CalcViewModel;
import com.drasavel.math.vm.PhotoSolvingViewModel;
import checks.Checks;
import res.ResourceUtils;

import java.util.Arrays;

public final class DelegatingWebViewClient extends WebViewClient {

    public final int pageKind;

    public final Object owner;

    public DelegatingWebViewClient(int pageKind, Object owner) {
        this.pageKind = pageKind;
        this.owner = owner;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Kinds 0 and 1 pass the event to their host unchanged; any kind other than 0, 1 or 2 is
        // handled as the CalcFragment case.
        switch (pageKind) {
            case 0: {
                BaseWebActivity host = (BaseWebActivity) owner;
                host.onPageFinished(view, url);
                break;
            }
            case 1: {
                BaseWebFragment host = (BaseWebFragment) owner;
                host.onWebPageFinished(view, url);
                break;
            }
            case 2: {
                PhotoSolvingActivity host = (PhotoSolvingActivity) owner;
                // Clears is_first_open_desmos4, the same key pattern BaseWebFragment uses with
                // suffix 1, and then shows the selected result and sets photoCount to 2.
                MmkvUtils.putBoolean("is_first_open_desmos" + "4", false);
                PhotoSolvingBean selectedData = (PhotoSolvingBean) ((PhotoSolvingViewModel) host.getViewModel()).selectedData.getValue();
                host.showResult(selectedData);
                ((PhotoSolvingViewModel) host.getViewModel()).photoCount = 2;
                break;
            }
            default: {
                CalcFragment host = (CalcFragment) owner;
                BaseViewModel viewModel = host.viewModel;
                Object num = ((CalcViewModel) viewModel).pageData.getValue();
                // String.valueOf turns the page value into the key suffix, so a page of 2 clears
                // is_first_open_desmos2 and a null value clears is_first_open_desmosnull.
                String type = String.valueOf(num);
                MmkvUtils.putBoolean("is_first_open_desmos".concat(type), false);
                String language = Checks.getLanguage();
                // Only zh has the country joined on with a hyphen; every other language is sent
                // unchanged.
                if (Checks.areEqual(language, "zh"))
                {
                    language = ResourceUtils.join(language, "-", Checks.getCountry());
                }
                String[] args1 = new String[]{language};
                AgentWeb firstWeb = host.agentWeb;
                // A null AgentWeb or a null JS entry skips the call without any error, so
                // setLanguage is never sent.
                if (firstWeb != null) {
                    QuickCallJs jsAccessEntrageWeb = firstWeb.getJsAccessEntrace();
                    if (jsAccessEntrageWeb != null) {
                        jsAccessEntrageWeb.quickCallJs("setLanguage", Arrays.copyOf(args1, 1));
                    }
                }
                BaseViewModel viewModel2 = host.viewModel;
                Integer num2 = (Integer) ((CalcViewModel) viewModel2).pageData.getValue();
                // showBasic gets 1 only when pageData holds 2; a null value or any other value
                // sends 0.
                boolean isGrapher = (num2 != null) && (num2 == 2);
                String[] args2 = new String[]{isGrapher ? "1" : "0"};
                AgentWeb secondWeb = host.agentWeb;
                if (secondWeb != null) {
                    QuickCallJs jsAccessEntrageWeb = secondWeb.getJsAccessEntrace();
                    if (jsAccessEntrageWeb != null) {
                        jsAccessEntrageWeb.quickCallJs("showBasic", Arrays.copyOf(args2, 1));
                    }
                }
                BaseViewModel viewModel3 = host.viewModel;
                ((CalcViewModel) viewModel3).modeData.setValue(2);
                break;
            }
        }
    }
}
