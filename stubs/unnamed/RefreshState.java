package unnamed;

/** Stand-in for the Google Mobile Ads SDK's refresh state of an ad: the loader a refresh asks to load again. */
public class RefreshState {
    public Loader loader;

    public interface Loader {
        void refresh();
    }
}
