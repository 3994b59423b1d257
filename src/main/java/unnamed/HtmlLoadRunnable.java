package unnamed;

import android.app.Activity;

/**
 * Prepares the owner's web view for the activity and loads the base64 encoded HTML into it.
 */
public class HtmlLoadRunnable implements Runnable {
  public final WebViewPresenter owner;
  public final Activity activity;
  public final String html;

  public HtmlLoadRunnable(WebViewPresenter owner, Activity activity, String html) {
    this.owner = owner;
    this.activity = activity;
    this.html = html;
  }

  @Override
  public void run() {
    // Runs first, so the web view is prepared before any content loads.
    WebViewPresenter.prepare(this.owner, this.activity);
    // The html field must hold base64 text, because the data is loaded with base64 encoding.
    this.owner.webView.loadData(this.html, "text/html; charset=utf-8", "base64");
  }
}
