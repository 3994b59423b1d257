package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the request id generator. */
public final class RequestIdGeneratorFactory implements Provider3 {
    public static final RequestIdGeneratorFactory INSTANCE = new RequestIdGeneratorFactory();

    @Override
    public final Object get() {
        return null;
    }
}
