/*
 * Shows a web page in a WebView under a header title, both taken from the launching intent or from
 * saved state. PageLoadClient keeps link navigation inside the same WebView and toggles the
 * progress bar: it is shown when a link is followed and hidden when a page finishes. The back key
 * steps through the page history before it leaves the screen.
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
import android.widget.TextView;

import com.solrerix.bigshot.R;

import unnamed.BaseActivity4;
import unnamed.ViewClickListener;

public class InfoWebViewDetails extends BaseActivity4 implements ViewClickListener {
    public ProgressBar progressBar;
    public String title = "";

    public TextView titleTextView;
    public String url = "";

    public WebView webView;

    public class PageLoadClient extends WebViewClient {
        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            InfoWebViewDetails.this.progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
            return true;
        }

        public PageLoadClient() {
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            InfoWebViewDetails.this.progressBar.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_fantcy_points_details);
        this.webView = (WebView) findViewById(R.id.webview_fantasy_points);
        this.progressBar = (ProgressBar) findViewById(R.id.progressWebview);
        this.titleTextView = (TextView) findViewById(R.id.MatchHeader);
        if (bundle != null) {
            // Saved state uses the uppercase keys written in onSaveInstanceState, while the intent
            // uses lowercase keys. The intent is read second, so its values take precedence.
            this.url = bundle.getString("WEBVIEW_URL");
            this.title = bundle.getString("WEBVIEW_TITLE");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.url = extras.getString("webview_url");
            this.title = extras.getString("webview_title");
        }
        this.titleTextView.setText(this.title);
        // The client is attached before loadUrl, so links from the first page already go through
        // PageLoadClient.
        this.webView.setWebViewClient(new com.solrerix.bigshot.activity_general.InfoWebViewDetails.PageLoadClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(this.url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and only falls through to the default once no
        // history is left.
        if (keyCode != KeyEvent.KEYCODE_BACK || !this.webView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        this.webView.goBack();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys match the ones read back from the saved bundle in onCreate.
        bundle.putString("WEBVIEW_URL", this.url);
        bundle.putString("WEBVIEW_TITLE", this.title);
    }

    @Override // unnamed.ViewClickListener
    public void onViewClick(View view) {
        // Only the header back view finishes the activity. The hardware back key is handled in
        // onKeyDown.
        if (view.getId() != R.id.imgHeaderBack) {
            return;
        }
        finish();
    }
}
