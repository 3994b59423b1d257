package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the transport runtime. */
public final class TransportRuntimeFactory implements Provider3 {
    public TransportRuntimeFactory(Object eventClock, Object uptimeClock, Object scheduler, Object uploader, Object initializer) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
