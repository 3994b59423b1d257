/*
 * Receives the result of a JavaScript evaluation in a WebView and adds the extracted text, with
 * the view's position and size, to a shared Holder2. Once no evaluations are left pending, it
 * tells the fetcher's listener. The pending count is lowered under the holder's lock before any
 * parsing, so this callback counts toward completion even when parsing fails.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewContentCallback implements ValueCallback {

  public final JsEvaluationRunnable task;

  public WebViewContentCallback(JsEvaluationRunnable task) {
    this.task = task;
  }

  @Override
  public final void onReceiveValue(Object json) {

    String result = (String) json;
    JsEvaluationRunnable task = this.task;
    ContentFetcher fetcher = task.owner;
    Holder2 holder2 = task.callback;
    WebView webView = task.webView;
    boolean flag = task.useDirect;

    Objects.requireNonNull(fetcher);
    synchronized (holder2.lock) {
      holder2.pendingCount--;
    }
    try {
      // An empty result adds no text but still counts toward completion.
      if (!TextUtils.isEmpty(result)) {
        String optString = new JSONObject(result).optString("text");
        // When the fetcher skips titles or the page has no title, only the text is added.
        // Otherwise the title and a newline come first; for example, title Home and text Hi become
        // Home, newline, Hi, and empty text leaves Home with a newline.
        if (fetcher.skipTitle || TextUtils.isEmpty(webView.getTitle())) {
          holder2.addText(optString, flag, webView.getX(), webView.getY(), webView.getWidth(), webView.getHeight());
        } else {
          String valueOf = String.valueOf(webView.getTitle());
          String valueOf2 = String.valueOf(optString);
          holder2.addText(valueOf2.length() != 0 ? valueOf.concat("\n").concat(valueOf2) : new String(valueOf.concat("\n")), flag, webView.getX(), webView.getY(), webView.getWidth(), webView.getHeight());
        }
      }
      boolean allReceived;
      synchronized (holder2.lock) {
        allReceived = holder2.pendingCount == 0;
      }
      if (allReceived) {
        fetcher.listener.onContentReady(holder2);
      }
    } catch (JSONException e) {
      // Malformed JSON still ends the batch if this was the last pending result.
      ParcelUtils2.logWarning("Json string may be malformed.");
      synchronized (holder2.lock) {
        if (holder2.pendingCount != 0) {
          return;
        }
      }
      fetcher.listener.onContentReady(holder2);
    } catch (Throwable t) {
      ParcelUtils2.logError("Failed to get webview content.", t);
      AppInfo info = AppGlobals.instance.appInfo;
      ErrorLogger.forApp(info.context, info.versionInfo).report(t, "ContentFetchTask.processWebViewContent");
    }
  }
}
