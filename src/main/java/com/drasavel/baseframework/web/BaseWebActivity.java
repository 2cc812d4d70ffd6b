package com.drasavel.baseframework.web;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that show one web page; DelegatingWebViewClient (page kind 0) reports each
 * finished page to onPageFinished.
 */
public abstract class BaseWebActivity extends AppCompatActivity {

    /** Called when the page at url has finished loading. */
    public void onPageFinished(WebView view, String url) {
    }
}
