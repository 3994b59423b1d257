package unnamed;

/**
 * Interface of ConfigIntSupplier, ConfigListProvider, ConfigProvider4, ConfigProviderFactory; the members its implementers provide.
 */
public interface ValueSupplier {
    Object get();
}
