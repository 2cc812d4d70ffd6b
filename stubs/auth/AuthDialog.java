// Stand-in for the Tencent open SDK's auth dialog (the web login page); the page itself is not rebuilt, only the state its web client and timeout task read.
package auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.q_2;

import java.util.HashMap;
import java.util.Map;

import openapi.IUiListener;
import qqauth.QQToken;

public class AuthDialog extends Dialog {
    public final Context context;
    public final IUiListener listener;
    public final QQToken token;
    public final Object owner;
    public String url;
    public String retryUrl;
    public String currentUrl;
    public DialogCallback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, Runnable> timeoutTasks = new HashMap<>();
    public View progressView;
    public WebView webView;
    public long pageStartTime;
    public int retryCount;
    public long retryTimeLimit = 5000L;
    public boolean openedInBrowser;
    public String loginSubmitValue;
    public UrlHandler urlHandler = (view, link) -> false;

    /** Handles a redirect the dialog itself does not know. */
    public interface UrlHandler {
        boolean handle(WebView webView, String url);
    }

    public AuthDialog(Activity activity, String url, final IUiListener listener, QQToken token) {
        super(activity);
        this.context = activity;
        this.url = url;
        this.retryUrl = url;
        this.listener = listener;
        this.token = token;
        this.owner = activity;
        this.callback = new DialogCallback() {
            @Override
            public void onError(q_2 error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onSignal() {
            }

            @Override
            public void onMessage(String message) {
            }
        };
    }
}
