/*
 * Executor bound to a named data-processing thread that holds the text-list callback. It also
 * holds the file-close observer that WatcherStarter creates, which stays null until that task
 * runs.
 */
package unnamed;

public final class VNodeFileProcessor extends ThreadBoundExecutor implements FileEventListener {
    public FileCloseObserver observer = null;
    public TextListCallback callback;

    public VNodeFileProcessor(TextListCallback callback) {
        super("VNodeFileProcessor", ThreadPolicy.of(ThreadPolicy.Kind.DATA_PROCESSOR));
        this.callback = callback;
    }
}
