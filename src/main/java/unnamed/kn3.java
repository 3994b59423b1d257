package unnamed;

/**
 * Interface of AppOpenAdTypeProvider, HelperProvider, InstanceProvider, ProviderSupplier; the members its implementers provide.
 */
public interface kn3 {
    Object get();
}
