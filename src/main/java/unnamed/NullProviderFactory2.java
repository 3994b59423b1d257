package unnamed;

public final class NullProviderFactory2 implements Provider3 {

    public NullProviderFactory2(SourceHolder member) {
    }

    @Override
    public final Object get() {
        // Always supplies null, whatever member was given.
        return null;
    }

}
