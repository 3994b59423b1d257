package unnamed;

// Stand-in for a library internal that the first commit's library copy CallbackNotifier2 names.
/**
 * Events of a renderer, dispatched by index (CallbackNotifier2 posts them).
 */
public final class RendererEvents {
    public interface Dispatcher {
        void dispatch(int index);
    }

    private RendererEvents() {
    }
}
