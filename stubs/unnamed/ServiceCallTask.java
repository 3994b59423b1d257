package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the queued service call that answers a receiver; there is no service here. */
public class ServiceCallTask implements Runnable {
    public final ScreenHost client;
    public final ResultHandle handle;
    public final AppEvent callback;

    public ServiceCallTask(ScreenHost client, ResultHandle handle, AppEvent callback) {
        this.client = client;
        this.handle = handle;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
