package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdIdInfoProvider2; the members its implementers provide.
 */
public interface AdIdProvider {
    ListenableTask<AdvertisingIdClient.Info> getAdvertisingIdInfo(Context context);

    ListenableTask<String> getEmptyId(Context context, int i);

    ListenableTask<String> getIdFromPackage(String id, PackageInfo packageInfo);

    /** AdIdInfoProvider asks for the advertising id under this name. */
    default ListenableTask<AdvertisingIdClient.Info> fetch(Context context) {
        return getAdvertisingIdInfo(context);
    }
}
