package unnamed;

/**
 * Binds a key to a loader so that load(key) runs only when this task is executed.
 */
public final class DeferredLoadTask implements Runnable {
    public final DeferredLoader loader;
    public final String key;

    public DeferredLoadTask(DeferredLoader deferredLoader, String str) {
        this.loader = deferredLoader;
        this.key = str;
    }

    @Override
    public void run() {
        this.loader.load(this.key);
    }
}
