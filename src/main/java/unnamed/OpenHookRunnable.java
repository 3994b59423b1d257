/*
 * When run, builds a JSON object with type "open_hook" and the given message. It sends that object
 * as an ActionMessage2 named "CustomMessage.controller_send", with 0 as the second argument.
 */
package unnamed;

import org.json.JSONObject;

public class OpenHookRunnable implements Runnable {
    public final String message;

    @Override
    public void run() {
        JSONObject params = new JSONObject();
        JsonUtils.putString(params, "type", "open_hook");
        JsonUtils.putString(params, "message", message);
        new ActionMessage2("CustomMessage.controller_send", 0, params).send();
    }

    public OpenHookRunnable(HookContext hookContext, String message) {
        this.message = message;
    }
}
