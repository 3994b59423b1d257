package unnamed;

/**
 * State of the ad SDK's activity that ActivityStateListener keeps: whether a controller message has arrived.
 */
public class ActivityState {
    public volatile boolean messageReceived;
}
