package unnamed;

public final class ServiceSupplier implements Provider4<ServiceFactory> {

    /**
     * Shared instance. get() asks the wrapped provider on every call.
     */
    public static ServiceSupplier INSTANCE = new ServiceSupplier();

    public final Provider4<ServiceFactory> provider = ParcelUtils2.memoize(new ProviderWrapper<>(new ServiceFactoryProvider()));

    @Override
    public final ServiceFactory get() {
        return (ServiceFactory) this.provider.get();
    }
}
