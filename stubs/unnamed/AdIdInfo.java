package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

// Stand-in for an internal of the ads SDK: the advertising-id signal, which would add the id to an
// ad request; no request carries it here.
public class AdIdInfo implements BundleConsumer<Object> {
    public final AdvertisingIdClient.Info info;
    public final String packageId;

    public AdIdInfo(AdvertisingIdClient.Info info, String packageId) {
        this.info = info;
        this.packageId = packageId;
    }

    @Override
    public void apply(Object target) {
    }
}
