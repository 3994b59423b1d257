package unnamed;

// Stand-in for Play services' ListenerHolder (the name is taken here by another stand-in): holds a listener under the key it is registered with.
public final class GmsListenerHolder<L> implements ListenerHandle<L> {
    // The key a listener is registered under.
    public static final class ListenerKey<L> {
    }

    public ListenerKey<L> listenerKey;

    @Override
    public void handleClose() {
    }
}
