/*
 * Hosts a JavaScript-enabled WebView on a fixed news page and keeps every followed link inside
 * that WebView. A progress bar shows from the link tap until the page finishes. The back key walks
 * the WebView history before it leaves the activity.
 */
package com.solrerix.bigshot.activity_general;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solrerix.bigshot.R;

import unnamed.BaseActivity4;

public class BlogActivity extends BaseActivity4 {

    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_blog);

        webView = findViewById(R.id.webViewBlog);
        progressBar = findViewById(R.id.progressWebview);
        webView.setWebViewClient(new BlogWebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://fantasy-news.example/");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the WebView has history. Only on the first page does the default
        // handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public class BlogWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
}
