package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a provider bound to a callback executor. */
public class UpProvider {
    public final CallbackExecutor executor;

    public UpProvider(CallbackExecutor executor) {
        this.executor = executor;
    }
}
