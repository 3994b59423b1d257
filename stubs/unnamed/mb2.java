package unnamed;

/** Stand-in for the ads SDK's fallback that its shrunk code names mb2: after a failure, loads from the next source. */
public class mb2 implements CatchFunction<Object, fz2> {
    public final Provider6<ob2> source;
    public final wz0 config;

    public mb2(Provider6<ob2> source, wz0 config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public ListenableTask<fz2> apply(Object failure) {
        return source.get().a(config);
    }
}
