package unnamed;

import org.json.JSONObject;

public class OpenHookRunnable implements Runnable {
    public final String message;

    @Override
    public void run() {
        // Builds a type and message payload and sends it as a CustomMessage.controller_send
        // action.
        JSONObject params = new JSONObject();
        JsonHelper.put(params, "type", "open_hook");
        JsonHelper.put(params, "message", message);
        new ActionMessage2("CustomMessage.controller_send", 0, params).send();
    }

    public OpenHookRunnable(HookContext hookContext, String message) {
        this.message = message;
    }
}
