package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: the bridge that carries messages between an ad's
// JavaScript and its native side.
public class MessageBridge {
    public Context context;
    public RequestDispatcher listeners;
    public AdEventHandler buffer;

    public void dispatchRequest(String key, CallbackWrapper<?> callback) {
    }
}
