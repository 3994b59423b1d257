package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of CacheServiceProxy; the members its implementers provide.
 */
public interface CacheService extends android.os.IInterface {
    ParcelFileDescriptorHolder query(CacheRequestParcel request);
}
