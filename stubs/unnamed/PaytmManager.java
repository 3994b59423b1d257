package unnamed;

/**
 * Stand-in for the Paytm payment SDK's service object (a billing service, not rebuilt here), under
 * the name the app's code uses: the one order being paid and whether its checkout has started.
 * The app fills it and starts the SDK's checkout screen itself.
 */
public class PaytmManager {
    private static PaytmManager instance;

    public PaytmParams params;
    public String mid;
    public String orderId;
    public boolean started;
    public AppSettings2 callback;

    public static synchronized PaytmManager getInstance() {
        if (instance == null) {
            instance = new PaytmManager();
        }
        return instance;
    }

    /** Forgets the order, so the next one can start. */
    public synchronized void reset() {
        params = null;
        mid = null;
        orderId = null;
        started = false;
        callback = null;
    }
}
