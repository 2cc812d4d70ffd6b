// Stand-in for AgentWeb's JS entry (agentweb-core, not served): calls a page's JavaScript function with string arguments.
package com.just.agentweb;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class QuickCallJs {
    private final WebView webView;

    public QuickCallJs(WebView webView) {
        this.webView = webView;
    }

    public void quickCallJs(String method, String... params) {
        quickCallJs(method, null, params);
    }

    /** Runs method('p1','p2',...) in the page; the callback gets the script's result. */
    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder script = new StringBuilder(method).append('(');
        if (params != null) {
            for (int index = 0; index < params.length; index++) {
                if (index > 0) {
                    script.append(',');
                }
                script.append(quote(params[index]));
            }
        }
        script.append(')');
        webView.evaluateJavascript(script.toString(), callback);
    }

    private static String quote(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("'");
        for (char ch : value.toCharArray()) {
            switch (ch) {
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\'"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default: out.append(ch);
            }
        }
        return out.append('\'').toString();
    }
}
