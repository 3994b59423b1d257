package unnamed;

import android.view.View;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the device helpers of the first API levels above the base web view helper, which the later levels override. */
public class ApiLevelHelper extends WebViewCompatDelegate {
    public ApiLevelHelper() {
        super(null);
    }

    public long getAvailableDiskSpace() {
        return -1L;
    }

    public int getTypeId() {
        return 0;
    }

    public boolean isAttached(View view) {
        return view.getWindowToken() != null;
    }

    public AdWebView createWebView(AdBridge bridge, RequestContext requestContext, boolean enabled) {
        return null;
    }

    public WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String statusDescription,
            Map<String, String> responseHeaders, InputStream responseData) {
        return new WebResourceResponse(mimeType, encoding, responseData);
    }

    public int getDialogTheme() {
        return android.R.style.Theme_DeviceDefault_Dialog;
    }
}
