/*
 * Each get() builds a new ExposureSignalSource around the AdExposureTracker that the injected
 * provider returns at that call.
 */
package unnamed;

public final class SignalProviderFactory2 implements Provider3 {
    public final Provider6<AdExposureTracker> provider;

    public SignalProviderFactory2(Provider6<AdExposureTracker> provider6) {
        this.provider = provider6;
    }

    @Override
    public final Object get() {
        return new ExposureSignalSource(this.provider.get());
    }
}
