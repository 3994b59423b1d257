package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the action that tells each request event listener of a prefetch view. */
public class PrefetchEvent implements ListenerRegistrar<ResultConsumer2> {
    public final Field2 event;

    public PrefetchEvent(Field2 event) {
        this.event = event;
    }

    @Override
    public void register(ResultConsumer2 listener) {
        listener.onView(event);
    }
}
