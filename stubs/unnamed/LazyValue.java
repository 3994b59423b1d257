package unnamed;

// Stand-in for a library internal that the first commit's library copy LazyCallableValue names.
/**
 * A string computed on first use by compute(), unless it was given already (resolved).
 */
public abstract class LazyValue {
    public boolean resolved;
    public String value;
    public final Throwable error;

    public LazyValue(boolean resolved, String value, Throwable error) {
        this.resolved = resolved;
        this.value = value;
        this.error = error;
    }

    public abstract String compute();
}
