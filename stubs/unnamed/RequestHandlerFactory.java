package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the backend registry. */
public final class RequestHandlerFactory implements Provider3 {
    public RequestHandlerFactory(Object context, Object creationContextFactory) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
