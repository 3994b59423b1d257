/*
 * Supplies web view helpers for API 21: a cookie manager, a web view factory, a resource response
 * with status and headers, and the Material alert dialog theme.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

@TargetApi(21)
public class LollipopWebViewCompat extends Api19ViewHelper {

    @Override
    public final CookieManager getCookieManager(Context context) {
        // Returns null without touching CookieManager when this check passes, so callers must
        // handle a null manager.
        if (WebViewCompatDelegate.isSystemOrRoot()) {
            return null;
        }

        // Any throwable from getInstance is logged and reported under the given tag, and is then
        // turned into null instead of being thrown on.
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            ParcelUtils2.logWarning("Failed to obtain CookieManager.", th);
            AppInfo appInfo = AppGlobals.instance.appInfo;
            ErrorLogger.forContext(appInfo.loggerContext, appInfo.loggerConfig).report(th, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    @Override
    public final AdWebView createWebView(AdBridge bridge, RequestContext requestContext, boolean enabled) {
        return new AdWebViewImpl(bridge, requestContext, enabled);
    }

    @Override
    public final WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String statusDescription, Map<String, String> responseHeaders, InputStream responseData) {
        // Uses the constructor that takes a status code, a reason and headers. That constructor
        // exists from API 21, which this class targets.
        return new WebResourceResponse(mimeType, encoding, statusCode, statusDescription, responseHeaders, responseData);
    }

    @Override
    public final int getDialogTheme() {
        // The system Material alert dialog theme, available from API 21.
        return android.R.style.Theme_Material_Dialog_Alert;
    }
}
