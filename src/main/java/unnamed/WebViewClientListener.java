/*
 * Three WebView callbacks: one receives an SSL error with its handler, one a URL with a favicon
 * bitmap, and one a finished page URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebViewClientListener {

        void extractServices(WebView view, SslErrorHandler handler, SslError error);
        void handleClickEvent(WebView view, String url, Bitmap favicon);
        void onWebPageFinished(WebView view, String url);
}
