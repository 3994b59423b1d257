package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ConfigIntSupplier, ConfigListProvider, ConfigProvider4, ConfigProviderFactory; the members its implementers provide.
 */
public interface ValueSupplier {
    Object get();
}
