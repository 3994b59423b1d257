/*
 * Plays a video by loading the page named in the "video_uri" intent extra into a full-screen,
 * untitled WebView with JavaScript enabled. A progress bar shows until a page finishes loading,
 * and the close image ends the activity.
 */
package com.solrerix.bigshot.activity_kb;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solrerix.bigshot.R;

import unnamed.BaseActivity4;
import unnamed.ViewClickListener;

public class VideoPlayerActivity extends BaseActivity4 implements ViewClickListener {

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bs_activity_video_player);

        WebView webView = (WebView) findViewById(R.id.video_webview);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressVideoView);

        // onPageFinished hides the progress bar once loading ends; shouldOverrideUrlLoading
        // returns false, so every link opens inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is loaded, and the progress bar stays visible.
        if (bundle != null) {
            webView.loadUrl(bundle.getString("video_uri"));
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgVideoClose:
                finish();
                break;
        }
    }
}
