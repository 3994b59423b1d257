package unnamed;

/**
 * Loads {@link WebViewLoadTask2#url} in the owner's web view.
 */
public final class WebViewLoadTask2 implements Runnable {
  public final ReportOwner owner;
  public final String url;

  public WebViewLoadTask2(ReportOwner owner, String url) {
    this.owner = owner;
    this.url = url;
  }

  @Override
  public void run() {
    // Each run loads url again; nothing records an earlier load.
    owner.webView.loadUrl(url);
  }
}
