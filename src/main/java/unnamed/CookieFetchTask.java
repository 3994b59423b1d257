/*
 * Returns the WebView cookie string for the URL stored under the cookieUrl flag, or an empty
 * string when no CookieManager was supplied. As a Callable, it can run on an executor.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieFetchTask implements Callable {
    public final CookieManager manager;

    public CookieFetchTask(CookieManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call() {
        CookieManager cookieManager = this.manager;
        if (cookieManager == null) {
            return "";
        } else {
            return cookieManager.getCookie(AppConfig.instance.flags.get(FlagKeys.cookieUrl));
        }
    }
}
