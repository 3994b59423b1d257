package unnamed;

/**
 * Interface of CacheServiceProxy; the members its implementers provide.
 */
public interface CacheService {
    ParcelFileDescriptorHolder query(CacheRequestParcel request);
}
