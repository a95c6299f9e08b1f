/*
 * Copies each page title the WebView reports into the activity's top bar title, so the top bar
 * must be bound before pages load.
 */
package com.welnomex.meiniuniu.controller;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewTitleChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewTitleChromeClient(WebViewActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.topBar.getVTitle().setText(title);
    }
}
