/*
 * On completion, attaches the holder's current state value to the session's controller when both
 * exist, then completes the listener with its own stored result. The granted argument is not read.
 */
package unnamed;

public final class ConsentCallback implements ConsentListener {
    public final InstreamAdHolder sourceHolder;
    public final AdBridge session;
    public final AdCompletionListener listener;

    public ConsentCallback(InstreamAdHolder sourceHolder, AdBridge session, AdCompletionListener listener) {
        this.sourceHolder = sourceHolder;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void onComplete(boolean granted) {
        InstreamAdHolder holder = sourceHolder;
        AdBridge session = this.session;
        AdCompletionListener listener = this.listener;
        // getController() is called again for the attach, so both calls must return non-null.
        if (holder.state.value != null && session.getController() != null) {
            session.getController().attach(holder.state.value);
        }
        // Runs whether or not the attach happened.
        listener.setValue(listener.result);
    }
}
