/*
 * Runs as a Task2 and connects the given listener to a FileCloseObserver over the folder from
 * getWatchedFolder. The observer is kept on the processor so it stays referenced.
 */
package unnamed;

/**
 * Creates the processor's file observer and starts watching.
 */
public final class WatcherStarter extends Task2 {
    public final VNodeFileProcessor processor;
    public final FileEventListener listener;

    public WatcherStarter(VNodeFileProcessor vNodeFileProcessor, FileEventListener fileEventListener) {
        this.processor = vNodeFileProcessor;
        this.listener = fileEventListener;
    }

    @Override
    public final void run() {
        // Each run builds a new observer and stores it in processor.observer before starting it.
        this.processor.observer = new FileCloseObserver(com.facebook.login.AnalyticsAgentUtils.getWatchedFolder(), this.listener);
        this.processor.observer.startWatching();
    }
}
