package unnamed;

/**
 * Interface of CacheServiceProxy; the members its implementers provide.
 */
public interface CacheService extends android.os.IInterface {
    ParcelFileDescriptorHolder query(CacheRequestParcel request);
}
