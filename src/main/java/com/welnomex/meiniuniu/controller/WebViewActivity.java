/*
 * Opens the address given in the "url" extra in a WebView with JavaScript enabled and UTF-8
 * default encoding. Page events go to WebViewTitleChromeClient and WebViewUrlClient.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welnomex.meiniuniu.R;

public class WebViewActivity extends BaseActivity {
    private static final String TAG = WebViewActivity.class
            .getSimpleName();

    private String url;
    WebView webView;

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.web_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        url = getIntent().getStringExtra("url");

        // Settings and clients are set before loadUrl, so they already apply to the first page.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The default encoding is used only for pages that declare no charset.
        webSettings.setDefaultTextEncodingName("utf8");

        WebChromeClient webChromeClient = new WebViewTitleChromeClient(this);
        webView.setWebChromeClient(webChromeClient);

        WebViewClient webViewClient = new WebViewUrlClient(this);
        webView.setWebViewClient(webViewClient);

        webView.loadUrl(url);
    }

}
