package unnamed;

/** Stand-in for an ads SDK internal: a settable future that keeps the object (a web view, a bridge) it will complete with. */
public final class AdCompletionListener<T> extends SettableFutureWrapper<T> {
    public final T result;

    public AdCompletionListener(T result) {
        this.result = result;
    }
}
