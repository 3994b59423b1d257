package unnamed;

/** Stand-in for the AdColony SDK (ads, not rebuilt): its activity's state.
 * State of the ad SDK's activity that ActivityStateListener keeps: whether a controller message has arrived.
 */
public class ActivityState {
    public volatile boolean messageReceived;
}
