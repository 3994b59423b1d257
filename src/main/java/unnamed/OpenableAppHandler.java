/*
 * Answers a canOpenApp message from an ad web view by checking whether the named package has a
 * launch intent. It then logs an openableApp event that maps the package name to that boolean.
 * When the feature flag is off or the package name is empty, it logs a line and returns without
 * logging any event.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class OpenableAppHandler implements EventListener {
    /**
     * Holds no state, so one shared instance serves every message.
     */
    public static final EventListener INSTANCE = new OpenableAppHandler();

    @Override
    public final void onEvent(Object obj, Map map) {
        AdWebView2 webViewCore = (AdWebView2) obj;
        // Reading this field initialises GmsgHandlers
        EventListener<AdWebViewHost> handler = GmsgHandlers.handler;

        if (!AppConfig.instance.flags.get(FlagKeys.CAN_OPEN_APP_GMSG_ENABLED).booleanValue()) {
            ParcelUtils2.log("canOpenAppGmsgHandler disabled.");
            return;
        }
        String packageName = (String) map.get("package_name");

        // TextUtils.isEmpty treats both a missing (null) and an empty package_name as absent.
        if (TextUtils.isEmpty(packageName)) {
            ParcelUtils2.log("Package name missing in canOpenApp GMSG.");
            return;
        }
        Map openableMap = new HashMap();
        // getLaunchIntentForPackage returns null both for a package that is not installed and for
        // one with no launcher activity, so false covers both cases.
        openableMap.put(packageName, Boolean.valueOf(webViewCore.getContext().getPackageManager().getLaunchIntentForPackage(packageName) != null));
        ((AnalyticsSink) webViewCore).logEvent("openableApp", openableMap);
    }
}
