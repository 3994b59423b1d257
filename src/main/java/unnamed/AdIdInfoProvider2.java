/*
 * Supplies advertising-id information through futures. getAdvertisingIdInfo returns a settable
 * future at once and, only when SdkUtils.isAvailable reports true, schedules an AdIdFetchRunnable
 * on the shared executor to fill it; otherwise nothing is scheduled for it. The other two methods
 * return futures that are already complete.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdIdInfoProvider2 implements AdIdProvider {
    @Override
    public final ListenableTask<AdvertisingIdClient.Info> getAdvertisingIdInfo(Context context) {
        SettableFutureWrapper<AdvertisingIdClient.Info> result = new SettableFutureWrapper<>();
        SdkUtils sdkUtils = AppConfig.instance.sdkUtils;
        if (SdkUtils.isAvailable(context)) ThreadPools.executor.execute(new AdIdFetchRunnable(context, result));
        return result;
    }

    @Override
    public final ListenableTask<String> getEmptyId(Context context, int i) {
        return Tasks.immediateFuture(null);
    }

    @Override
    public final ListenableTask<String> getIdFromPackage(String id, PackageInfo packageInfo) {
        return Tasks.immediateFuture(id);
    }
}
