package unnamed;

public final class ConstantSupplier implements ValueProvider {
    @Override
    public final Object get() {
        return SharedValue.INSTANCE;
    }

    public ConstantSupplier(ProviderModule module) {
    }
}
