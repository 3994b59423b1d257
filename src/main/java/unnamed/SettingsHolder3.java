/*
 * Lazily created process-wide singleton holding an AdNetworkList request configuration, which
 * starts with -1 for both numeric values, null for two fields and an empty list.
 */
package unnamed;

import java.util.ArrayList;

import javax.annotation.concurrent.GuardedBy;

public class SettingsHolder3 {

    public AdNetworkList requestConfig;

    public SettingsHolder3() {
        ArrayList emptyList = new ArrayList<>();
        requestConfig = new AdNetworkList(-1,-1,null,emptyList,null);
        new ArrayList<>();
    }

    @GuardedBy("InternalMobileAds.class")
    public static SettingsHolder3 instance;

    public static SettingsHolder3 getInstance() {
        // Both the check and the creation run under the class lock, so concurrent first calls get
        // one shared instance.
        synchronized (SettingsHolder3.class) {
            if (instance == null) {
                instance = new SettingsHolder3();
            }
            return instance;
        }
    }
}
