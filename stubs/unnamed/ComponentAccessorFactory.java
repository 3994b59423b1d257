package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the component accessor. */
public final class ComponentAccessorFactory implements Provider3 {
    public ComponentAccessorFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
