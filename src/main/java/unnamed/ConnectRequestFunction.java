/*
 * Continuation function that ignores its input and starts an ad load through a newly made bridge.
 * It registers the bridge with the owning holder, sets a retry policy and attaches a load
 * listener. It then loads with the stored key and value and returns the completion listener as the
 * task the caller chains on.
 */
package unnamed;

public final class ConnectRequestFunction implements CatchFunction {
    public final InstreamAdHolder owner;
    public final String key;
    public final String value;

    @Override
    public final ListenableTask apply(Object input) throws ParseException2 {
        InstreamAdHolder holder = owner;
        String key = this.key;
        String value = this.value;
        AdBridge bridge = holder.bridgeFactory.createBridge(AdSizeParcel.createDefault(), null, null, false);
        AdCompletionListener listener = new AdCompletionListener<>(bridge);
        holder.register(bridge);
        // The first retry argument is 5 when the holder's manager has a config and 4 when it has
        // none; the other two arguments are zero.
        RetryPolicy policy = holder.manager.config != null
                ? new RetryPolicy(5, 0, 0)
                : new RetryPolicy(4, 0, 0);
        bridge.setRetryPolicy(policy);
        // The callback is attached before load is called, so it is in place before any load result
        // can arrive.
        bridge.getLoadTask()
                .setCallback(new InstreamVideoLoadListener(holder, bridge, listener));
        bridge.load(key, value, null);
        return listener;
    }

    public ConnectRequestFunction(InstreamAdHolder owner, String key, String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }
}
