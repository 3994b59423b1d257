/*
 * Installs a java.net.CookieManager as the JVM-wide default CookieHandler the first time the class
 * loads, unless a handler already exists.
 */
package unnamed;

import java.net.CookieHandler;
import java.net.CookieManager;

public class CookieEnabledClient extends ViewParams {
    static {
        if(CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
    }

    public CookieEnabledClient() {
        super(new RequestSettings(), "");
    }
}
