/*
 * Shared instance whose get calls a provider built by ParcelUtils2.memoize around a wrapped
 * ServiceFactoryProvider.
 */
package unnamed;

public final class ServiceSupplier implements Provider4<ServiceFlags> {

    public static ServiceSupplier INSTANCE = new ServiceSupplier();

    public final Provider4<ServiceFlags> provider = ParcelUtils2.memoize(new ProviderWrapper<>(new ServiceFactoryProvider()));

    @Override
    public final ServiceFlags get() {
        return this.provider.get();
    }
}
