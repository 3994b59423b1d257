package unnamed;

/** Stand-in for an ads SDK listener kind the listener registry collects: told when content has loaded. */
public interface LoadListener {
    void onLoaded();
}
