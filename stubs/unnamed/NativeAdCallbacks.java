package unnamed;

// Stand-in for an internal of the ads SDK: the app-side callbacks of its native ad loader.
public final class NativeAdCallbacks {
    private NativeAdCallbacks() {
    }

    /** Told when a native content ad has loaded. */
    public interface OnLoadedListener {
    }
}
