/*
 * Sends a named event with arguments over an ad bridge and returns a future for the reply. Each
 * call makes a new request id and registers a response wrapper for that id with the bridge's
 * dispatcher. It then sends a payload holding the id and the args.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonRpcCall implements CatchFunction {
    public final MessageBridge bridge;
    public final String eventName;
    public final JSONObject args;

    public JsonRpcCall(MessageBridge messageBridge, String eventName, JSONObject args) {
        this.bridge = messageBridge;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final ListenableTask apply(Object input) {
        MessageBridge messageBridge = this.bridge;
        String eventName = this.eventName;
        JSONObject args = this.args;
        AdBridgeHandle adBridgeHandle = (AdBridge) input;
        RequestDispatcher requestDispatcher = messageBridge.listeners;
        SettableFutureWrapper settableFutureWrapper = new SettableFutureWrapper();
        PermissionHelper2 permissionHelper2 = AppGlobals.instance.permissionHelper;
        String requestId = PermissionHelper2.generateId();
        // Registration happens before dispatch, so the future is already findable by id when the
        // event goes out.
        requestDispatcher.register(requestId, new ResponseWrapper(settableFutureWrapper));
        try {
            JSONObject payload = new JSONObject();
            payload.put("id", requestId);
            payload.put("args", args);
            adBridgeHandle.dispatchEvent(eventName, payload);
        } catch (Exception e) {
            // A failure while building or sending the payload fails the returned future instead of
            // throwing, and the registration above stays in place.
            settableFutureWrapper.setException(e);
        }
        return settableFutureWrapper;
    }
}
