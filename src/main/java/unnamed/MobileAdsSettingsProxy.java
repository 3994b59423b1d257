/*
 * Binder proxy over a remote IBinder, tagged with the descriptor of the remote settings-manager
 * creator interface.
 */
package unnamed;

import android.os.IBinder;

public final class MobileAdsSettingsProxy extends BinderProxy implements MobileAdsSettingManagerCreator {
    public MobileAdsSettingsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
