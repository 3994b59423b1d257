package unnamed;

// Stand-in for an internal of the ads SDK: the debug menu's troubleshooting; nothing is sent.
public class TroubleshootingTask implements Runnable {
    public final TouchHandler touchHandler;

    public TroubleshootingTask(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public void run() {
    }
}
