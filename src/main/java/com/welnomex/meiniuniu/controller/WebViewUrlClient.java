/*
 * Keeps link navigation inside the activity's WebView: each URL is loaded there, and true is
 * returned so the system does not handle it.
 */
package com.welnomex.meiniuniu.controller;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewUrlClient(WebViewActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        return true;
    }
}
