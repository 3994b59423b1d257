package unnamed;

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
