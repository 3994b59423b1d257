package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AppOpenAdTypeProvider, HelperProvider, InstanceProvider, ProviderSupplier; the members its implementers provide.
 */
public interface BindingFactory {
    Object get();
}
