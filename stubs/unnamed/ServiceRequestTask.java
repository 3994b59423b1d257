package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the queued service call for user properties; there is no service here. */
public class ServiceRequestTask implements Runnable {
    public final ScreenHost host;
    public final AppEvent listener;

    public ServiceRequestTask(ScreenHost host, String eventName, String origin, boolean enabled, ClientInfo clientInfo, AppEvent listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
