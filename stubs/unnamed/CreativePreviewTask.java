package unnamed;

// Stand-in for an internal of the ads SDK: the debug menu's creative preview; no creative is fetched.
public class CreativePreviewTask implements Runnable {
    public final TouchHandler touchHandler;

    public CreativePreviewTask(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public void run() {
    }
}
