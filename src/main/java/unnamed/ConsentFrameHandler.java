/*
 * Handles a consent result callback. A null result is logged and dropped; any other result
 * dispatches a ConsentEvent that wraps a fresh ConsentState(false, null) through the Router
 * singleton.
 */
package unnamed;

public final class ConsentFrameHandler implements LocationResultCallback {

    @Override
    public final void onResult(Object consent) {
        boolean isConsentNull = consent == null;
        if (isConsentNull) {
            AgentLogger.log(2, "ConsentFrame", "Consent is null, do not send" +
                    " the frame.");
            return;
        }
        ConsentState newState = new ConsentState(false, null);
        ConsentEvent event = new ConsentEvent(newState);
        Router.getInstance().dispatch(event);
    }
}
