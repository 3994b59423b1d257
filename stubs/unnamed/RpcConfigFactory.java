package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the backends' creation context. */
public final class RpcConfigFactory implements Provider3 {
    public RpcConfigFactory(Object context, Object wallClock, Object monotonicClock) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
