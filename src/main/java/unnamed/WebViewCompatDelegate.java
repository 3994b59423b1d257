/*
 * Base set of WebView and platform helpers; the provider config passed in is not kept. Most
 * instance methods throw NullPointerException here, and a few return fixed defaults: an unknown
 * network type, false for configuration changes, and nothing on activity destroy. The methods that
 * do real work pause a web view, apply web settings, and check whether the process runs as root or
 * system.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Map;

@TargetApi(16)
public class WebViewCompatDelegate {
  public WebViewCompatDelegate(WebViewProviderConfig config) {}

  /**
   * Returns false for a null web view, and true once onPause has been called.
   */
  public static boolean pauseWebView(AdBridge webView) {
    if (webView == null) {
      return false;
    }
    webView.onPause();
    return true;
  }

  public long getUptimeMillis() {
    throw null;
  }

  public int getViewWidth() {
    throw null;
  }

  public ViewGroup.LayoutParams createLayoutParams() {
    throw null;
  }

  public int getMemoryLimit() {
    throw null;
  }

  public boolean canScrollView(View view) {
    throw null;
  }

  public ResultCode getNetworkType(Context context, TelephonyManager telephonyManager) {
    return ResultCode.ENUM_UNKNOWN;
  }

  public int getSettingsValue(ContentResolver contentResolver) {
    throw null;
  }

  public CookieManager getCookieManager(Context context) {
    throw null;
  }

  public boolean handleConfigurationChange(Activity activity, Configuration configuration) {
    return false;
  }

  public boolean configureSettings(Context context, WebSettings webSettings) {
    // Runs the configurer through ParcelUtils2.runWithContext, then turns off file-URL access to
    // other file URLs and to any origin; always returns true.
    WebSettingsConfigurer configurer = new WebSettingsConfigurer(context, webSettings);
    ParcelUtils2.runWithContext(context, configurer);
    webSettings.setAllowFileAccessFromFileURLs(false);
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    return true;
  }

  public int getGlobalSettingValue(ContentResolver contentResolver) {
    throw null;
  }

  public String getDefaultUserAgent(Context context) {
    throw null;
  }

  public Drawable createBlurredDrawable(Context context, Bitmap bitmap, boolean z, float f) {
    throw null;
  }

  public void onAttach(Context context) {
    throw null;
  }

  public static boolean isSystemOrRoot() {
    // Uid 0 is root and Process.SYSTEM_UID is the system user; any ordinary app uid gives false.
    int myUid = Process.myUid();
    return myUid == 0 || myUid == Process.SYSTEM_UID;
  }

  public void onActivityDestroy(Activity activity) {}

  public AdWebView createWebViewClient(AdBridge webView, RequestContext requestContext, boolean z) {
    throw null;
  }

  public WebResourceResponse shouldInterceptRequest(
      String str,
      String str2,
      int i,
      String str3,
      Map<String, String> map,
      InputStream inputStream) {
    throw null;
  }
}
