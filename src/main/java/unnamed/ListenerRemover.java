package unnamed;

public final class ListenerRemover implements j83 {
    public final ListenableTask listener;

    @Override
    public final void a(Throwable thrown) {
        AdRenderer.pending.remove(listener);
    }

    @Override
    public final void b(Object result) {
        Void v = (Void) result;
        AdRenderer.pending.remove(listener);
    }

    public ListenerRemover(ListenableTask listener) {
        this.listener = listener;
    }
}
