/*
 * Runs a SignalR long-polling connection. Hub proxies are registered in hubs while disconnected;
 * start() sets Connecting and launches a daemon thread whose receive() negotiates, connects and
 * starts on the ServerTransport, then polls until stopped. Outgoing calls go through the
 * single-thread sender, each tagged with a counter id whose callback waits in pendingCalls until
 * handleMessage matches the reply. Results, hub events, errors and state changes are all posted to
 * the main thread through mainHandler.
 */
package unnamed;

import android.content.Context;
import android.content.OperationApplicationException;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A SignalR 2 hub connection: create the hub proxies first, then start(). The connection is made
 * and polled on a background thread; hub events, method results, state changes and errors reach
 * the screen on the main thread. stop() closes it.
 */
public abstract class HubConnectionProxy extends HubConnection {
    /** Pause before polling again after a failed poll. */
    public static final long RETRY_MILLIS = 2000L;

    public final Context context;
    public final ServerTransport transport;
    /**
     * Keyed by lower-cased hub name, so events sent with any casing find the same proxy. Insertion
     * order is the order connectionData lists the hubs.
     */
    public final Map<String, HubProxy> hubs = new LinkedHashMap<>();
    /**
     * Maps call id to callback. It has its own lock because send runs on the caller's thread,
     * while handleMessage runs on the sender thread.
     */
    public final Map<String, JsonResponseHandler> pendingCalls = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Core 0, max 1, unbounded queue: sends and the abort run one at a time in submission order.
     * With zero keep-alive the thread ends as soon as it is idle.
     */
    public final ExecutorService sender = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    /**
     * Volatile because the poll thread writes it while start, stop and createHubProxy read it on
     * other threads. Each change swaps in a new object, so onStateChanged gets both the old and
     * the new state.
     */
    public volatile ConnectionState state = new ConnectionState(ConnectionState.Status.Disconnected);
    /**
     * Checked by the poll loop around each transport call; once stop sets it, errors from the
     * aborted connection are no longer reported.
     */
    public volatile boolean stopped;
    /**
     * Read and incremented only under the pendingCalls lock.
     */
    public int nextCallId;

    public HubConnectionProxy(String url, Context context, ServerTransport transport) {
        super(url);
        this.context = context;
        this.transport = transport;
    }

    public abstract void onError(Exception error);

    public abstract void onStateChanged(ConnectionState oldState, ConnectionState newState);

    /** The proxy of the named hub; hubs can only be added while the connection is disconnected. */
    public Hub createHubProxy(String hubName) throws OperationApplicationException {
        // receive reads the hub list once, before negotiating, so a hub added later would not join
        // the running connection.
        if (state.getStatus() != ConnectionState.Status.Disconnected) {
            throw new OperationApplicationException("Hub proxies can only be created while the connection is disconnected");
        }
        // Lower-cased with the ROOT locale, so "ChatHub" and "chathub" return the same proxy. The
        // first caller's casing is the name the proxy keeps for invoke.
        String key = hubName.toLowerCase(Locale.ROOT);
        synchronized (hubs) {
            HubProxy proxy = hubs.get(key);
            if (proxy == null) {
                proxy = new HubProxy(this, hubName);
                hubs.put(key, proxy);
            }
            return proxy;
        }
    }

    /** The hubs this connection uses, as the server expects them: [{"name":"hub"}, ...]. */
    public String connectionData() {
        JSONArray data = new JSONArray();
        synchronized (hubs) {
            for (String name : hubs.keySet()) {
                try {
                    // Names are the lower-cased keys: for example, hubs "ChatHub" and "Scores"
                    // give [{"name":"chathub"},{"name":"scores"}].
                    data.put(new JSONObject().put("name", name));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return data.toString();
    }

    /** Connects in the background; a second call while connected does nothing. */
    public void start() {
        if (state.getStatus() != ConnectionState.Status.Disconnected) {
            return;
        }
        // Cleared before the thread starts, so an earlier stop does not end the new loop at once.
        stopped = false;
        setState(ConnectionState.Status.Connecting);
        Thread receiver = new Thread(new Runnable() {
            @Override
            public void run() {
                receive();
            }
        }, "signalr-poll");
        // Daemon, so a polling thread that is still running does not keep the process alive.
        receiver.setDaemon(true);
        receiver.start();
    }

    /** Negotiates, connects and starts, then polls until stop(). */
    public void receive() {
        // Computed once and reused for every transport step of this connection.
        String connectionData = connectionData();
        try {
            transport.negotiate(this, connectionData);
            transport.connect(this, connectionData);
            transport.start(this, connectionData);
        } catch (IOException | JSONException e) {
            // An error after stop is the expected result of the abort, so it is dropped and the
            // state stays as stop set it.
            if (!stopped) {
                postError(e);
                setState(ConnectionState.Status.Disconnected);
            }
            return;
        }
        // stop may run during the handshake; returning here keeps Connected from being reported
        // after Disconnected.
        if (stopped) {
            return;
        }
        setState(ConnectionState.Status.Connected);
        while (!stopped) {
            try {
                transport.poll(this, connectionData);
            } catch (IOException | JSONException e) {
                if (stopped) {
                    break;
                }
                // A failed poll is reported and retried after RETRY_MILLIS. The loop ends only
                // when stopped is set or the pause is interrupted.
                postError(e);
                try {
                    Thread.sleep(RETRY_MILLIS);
                } catch (InterruptedException interrupted) {
                    break;
                }
            }
        }
    }

    /** Closes the connection; the server is told in the background. */
    public void stop() {
        if (state.getStatus() == ConnectionState.Status.Disconnected) {
            return;
        }
        stopped = true;
        final String connectionData = connectionData();
        // A null token means negotiate never set one, so the transport is not asked to abort.
        if (connectionToken != null) {
            sender.execute(new Runnable() {
                @Override
                public void run() {
                    transport.abort(HubConnectionProxy.this, connectionData);
                }
            });
        }
        // Set at once on the caller's thread. The poll thread sees stopped and exits after its
        // current poll returns or fails.
        setState(ConnectionState.Status.Disconnected);
    }

    /** Sends a hub method call in the background; callback gets the result on the main thread. */
    public void send(String hubName, String method, List<?> args, JsonResponseHandler callback) {
        final String id;
        synchronized (pendingCalls) {
            // Every call takes an id, even without a callback, so each message gets its own I; the
            // first three sends use "0", "1" and "2".
            id = String.valueOf(nextCallId++);
            if (callback != null) {
                pendingCalls.put(id, callback);
            }
        }
        final String data;
        try {
            data = new JSONObject()
                    .put("H", hubName)
                    .put("M", method)
                    .put("A", new JSONArray(args))
                    .put("I", id)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        final String connectionData = connectionData();
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The transport's reply to the send goes through handleMessage like a polled
                    // message, so a result reaches the waiting callback.
                    handleMessage(transport.send(HubConnectionProxy.this, connectionData, data));
                } catch (IOException | JSONException e) {
                    synchronized (pendingCalls) {
                        // A failed send gets no reply, so its callback is removed to keep
                        // pendingCalls from growing.
                        pendingCalls.remove(id);
                    }
                    postError(e);
                }
            }
        });
    }

    @Override
    public void handleMessage(JSONObject message) {
        if (message.has("I") && !message.has("H")) {
            JsonResponseHandler callback;
            synchronized (pendingCalls) {
                // Removed even when the reply is an error, so each id is used at most once.
                callback = pendingCalls.remove(message.optString("I"));
            }
            // An error result goes only to onError; the callback is not called.
            String error = message.optString("E", null);
            if (error != null) {
                postError(new IOException(error));
            } else if (callback != null) {
                // The callback always gets an array: one element holding R, or an empty array when
                // R is absent.
                JSONArray result = new JSONArray();
                if (message.has("R")) {
                    result.put(message.opt("R"));
                }
                post(callback, result);
            }
            return;
        }
        HubProxy hub;
        synchronized (hubs) {
            // Events for a hub that was never created are ignored.
            hub = hubs.get(message.optString("H").toLowerCase(Locale.ROOT));
        }
        if (hub != null) {
            // A missing A becomes an empty array, so handlers never get null.
            JSONArray args = message.optJSONArray("A");
            hub.onEvent(message.optString("M"), args != null ? args : new JSONArray());
        }
    }

    public void post(final JsonResponseHandler handler, final JSONArray data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onResponse(data);
            }
        });
    }

    public void postError(final Exception error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(error);
            }
        });
    }

    public void setState(ConnectionState.Status status) {
        final ConnectionState oldState = state;
        final ConnectionState newState = new ConnectionState(status);
        // The field changes right away while the callback is queued, so start and stop see the new
        // status before onStateChanged runs.
        state = newState;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onStateChanged(oldState, newState);
            }
        });
    }
}
