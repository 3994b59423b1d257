package unnamed;

// Stand-in for a Play services internal: holds a listener under the key it is registered with.
public final class zb0<L> implements ListenerHandle<L> {
    // The key a listener is registered under.
    public static final class a<L> {
    }

    public a<L> c;

    @Override
    public void handleClose() {
    }
}
