/*
 * Supplies a new ComponentWrapper around a fresh provider result on every get call; nothing is
 * cached here.
 */
package unnamed;

public final class WrapperSupplier implements Provider3 {
    public final Provider6<WrappedComponent> provider;

    public WrapperSupplier(Provider6<WrappedComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ComponentWrapper(this.provider.get());
    }
}
