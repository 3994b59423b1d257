/*
 * Starts a named call through a script bridge and returns a future for its reply. apply makes a
 * fresh id and registers a JSON response callback that holds the returned wrapper under that id.
 * It then dispatches the converted arguments with that id, so the reply can be matched back to
 * this call.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AsyncJsonCall implements CatchFunction {
  public final TransformingFuture owner;

  public final Object args;


  public AsyncJsonCall(TransformingFuture request, Object inputValue) {
    owner = request;
    args = inputValue;
  }

  @Override
  public final ListenableTask apply(Object scriptBridge) throws JSONException {
    TransformingFuture owner = this.owner;
    Object args = this.args;
    ScriptBridge script = (WebViewScriptBridge)scriptBridge;
    Objects.requireNonNull(owner);

    SettableFutureWrapper wrapper = new SettableFutureWrapper();
    DeviceInfo deviceInfo = AppGlobals.instance.deviceInfo;
    String callId = DeviceInfo.generateId();
    // The callback is registered before dispatch, so a reply that arrives at once still finds its
    // callback under the id.
    GmsgHandlers.callbacks.register(callId, new JsonResponseCallback(owner, wrapper));
    JSONObject paramsJson = new JSONObject();
    paramsJson.put("id", callId);
    paramsJson.put("args", owner.inputConverter.convert(args));
    script.dispatch(owner.name, paramsJson);

    // The wrapper is returned before the call finishes; only the callback registered above holds
    // it to complete it.
    return wrapper;
  }
}
