package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The SignalR 2 long-polling transport: negotiate, connect, start, then polls that the server holds
 * until it has messages; hub method calls go out as "send" requests.
 */
public class ServerTransport {
    public static final String NAME = "longPolling";
    public static final String PROTOCOL = "1.3";

    /** Reads wait longer than the server holds a poll. */
    public final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(90, TimeUnit.SECONDS)
            .build();
    public volatile Call pollCall;

    /** Gets the connection token and id for a new connection. */
    public void negotiate(HubConnection connection, String connectionData) throws IOException, JSONException {
        String query = "?clientProtocol=" + PROTOCOL + "&connectionData=" + URLEncoder.encode(connectionData, "utf-8");
        JSONObject reply = execute(client.newCall(new Request.Builder().url(connection.url + "negotiate" + query).build()));
        connection.connectionToken = reply.getString("ConnectionToken");
        connection.connectionId = reply.optString("ConnectionId", null);
    }

    public TransportState connect(HubConnection connection, String connectionData) throws IOException, JSONException {
        JSONObject reply = get(connection, "connect", connectionData);
        return AppUtils2.processMessageResponse(connection, reply);
    }

    public void start(HubConnection connection, String connectionData) throws IOException, JSONException {
        get(connection, "start", connectionData);
    }

    /** Waits for the next batch of messages and hands each to the connection. */
    public TransportState poll(HubConnection connection, String connectionData) throws IOException, JSONException {
        Call call = client.newCall(new Request.Builder()
                .url(connection.url + "poll" + AppUtils2.buildQueryString(connection, connectionData, NAME))
                .post(new FormBody.Builder().build())
                .build());
        pollCall = call;
        return AppUtils2.processMessageResponse(connection, execute(call));
    }

    /** Sends one hub method call (data: {"H","M","A","I"}) and returns the server's answer. */
    public JSONObject send(HubConnection connection, String connectionData, String data) throws IOException, JSONException {
        RequestBody body = new FormBody.Builder().add("data", data).build();
        return execute(client.newCall(new Request.Builder()
                .url(connection.url + "send" + AppUtils2.buildQueryString(connection, connectionData, NAME))
                .post(body)
                .build()));
    }

    /** Tells the server the connection is over and drops a poll in progress. */
    public void abort(HubConnection connection, String connectionData) {
        Call call = pollCall;
        if (call != null) {
            call.cancel();
        }
        try {
            execute(client.newCall(new Request.Builder()
                    .url(connection.url + "abort" + AppUtils2.buildQueryString(connection, connectionData, NAME))
                    .post(new FormBody.Builder().build())
                    .build()));
        } catch (IOException | JSONException e) {
            // The connection is closed either way; the server drops it when it times out.
        }
    }

    public JSONObject get(HubConnection connection, String step, String connectionData) throws IOException, JSONException {
        return execute(client.newCall(new Request.Builder()
                .url(connection.url + step + AppUtils2.buildQueryString(connection, connectionData, NAME))
                .build()));
    }

    public static JSONObject execute(Call call) throws IOException, JSONException {
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("SignalR " + response.code() + ": " + text);
            }
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        }
    }
}
