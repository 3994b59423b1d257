/*
 * Plays a video by loading a web page full-screen in a WebView. The address comes from the
 * "video_uri" intent extra and is loaded only when its scheme is http or https. The page's own
 * JavaScript runs, and file access is turned off. A progress bar is hidden once a page finishes
 * loading, and the close icon finishes the activity.
 */
package com.solrerix.bigshot.activity_bs;

import android.annotation.SuppressLint;
import android.net.Uri;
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

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView. Requesting it after
        // content is set makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bs_activity_video_player);

        WebView videoWebView = (WebView) findViewById(R.id.video_webview);
        final ProgressBar progressVideoView = (ProgressBar) findViewById(R.id.progressVideoView);

        videoWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning false keeps every followed link inside this WebView instead of handing
                // it to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each finished page, not just the first, but the bar is never made
                // visible again.
                progressVideoView.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });

        WebSettings webSetring = videoWebView.getSettings();
        webSetring.setJavaScriptEnabled(true);
        webSetring.setLoadWithOverviewMode(true);
        webSetring.setUseWideViewPort(true);
        // JavaScript stays on so embedded players can run, while local file access stays off.
        webSetring.setAllowFileAccess(false);

        Bundle extras = getIntent().getExtras();
        String videoUri = "";
        if (extras != null) {
            videoUri = extras.getString("video_uri");
            // With no extras, a missing extra or a non-web scheme, nothing is loaded.
            // onPageFinished then never fires, so the progress bar is not hidden.
            if (isWebUrl(videoUri)) {
                videoWebView.loadUrl(videoUri);
            }
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void onViewClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.imgVideoClose:
                finish();
                break;
        }
    }
}
