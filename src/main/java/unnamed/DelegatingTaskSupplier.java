/*
 * Supplies a future by asking the wrapped TimedTaskProvider's config for one, passing that
 * provider's context and retry count as read at each call.
 */
package unnamed;

public final class DelegatingTaskSupplier implements FutureProvider {
    public final TimedTaskProvider source;

    public DelegatingTaskSupplier(TimedTaskProvider timedTaskProvider) {
        this.source = timedTaskProvider;
    }

    @Override
    public final ListenableTask getFuture() {
        TimedTaskProvider source = this.source;
        return source.config.getEmptyId(source.context, source.retryCount);
    }
}
