/*
 * Wraps each non-null result, cast to BridgeMessage, in a BridgeMessageWrapper and a
 * BridgeDispatchEvent, and sends it through the Router singleton; null results are dropped.
 */
package unnamed;

public final class BridgeEventHandler implements LocationResultCallback {

    @Override
    public final void onResult(Object msg) {
        if (msg == null) return;
        BridgeMessage message = (BridgeMessage) msg;
        BridgeMessageWrapper wrapper = new BridgeMessageWrapper(message);
        BridgeDispatchEvent event = new BridgeDispatchEvent(wrapper);
        Router.getInstance().dispatch(event);
    }
}
