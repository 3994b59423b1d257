package unnamed;

/** Stand-in for the ads SDK's fallback: after a failure, loads from the next source. */
public class NextSourceFallback implements CatchFunction<Object, ServerTransaction> {
    public final Provider6<ServerTransactionSource> source;
    public final AdRequestConfiguration config;

    public NextSourceFallback(Provider6<ServerTransactionSource> source, AdRequestConfiguration config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public ListenableTask<ServerTransaction> apply(Object failure) {
        return source.get().load(config);
    }
}
