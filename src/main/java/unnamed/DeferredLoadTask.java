/*
 * Binds a DeferredLoader to a key so that load(key) runs later, on whichever thread executes this
 * task.
 */
package unnamed;

public final class DeferredLoadTask implements Runnable {
    public final DeferredLoader loader;
    public final String key;

    public DeferredLoadTask(DeferredLoader deferredLoader, String key) {
        this.loader = deferredLoader;
        this.key = key;
    }

    @Override
    public void run() {
        this.loader.load(this.key);
    }
}
