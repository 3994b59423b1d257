package unnamed;

import org.json.JSONObject;

/**
 * The state a SignalR connection shares with its transport: the hub URL and the tokens the server
 * hands out (connection token, last message id, groups token).
 */
public abstract class HubConnection {
    /** The hub URL, ending in "/": the transport's steps (negotiate, connect, poll, ...) go below it. */
    public final String url;
    public String connectionToken;
    public String connectionId;
    public String messageId;
    public String groupsToken;

    public HubConnection(String url) {
        this.url = url.endsWith("/") ? url : url + "/";
    }

    /** One message from the server: a hub event {"H","M","A"} or a method result {"I","R"} / {"I","E"}. */
    public abstract void handleMessage(JSONObject message);
}
