package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the step that runs a transform in the JavaScript engine and completes its result. */
public class TransformRunner {
    public final ChainedTransform transform;
    public final Engine engine;
    public final Object value;
    public final SettableFutureWrapper result;

    public TransformRunner(ChainedTransform transform, Engine engine, Object value, SettableFutureWrapper result) {
        this.transform = transform;
        this.engine = engine;
        this.value = value;
        this.result = result;
    }
}
