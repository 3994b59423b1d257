package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the stand-in for the app's backend server: the SignalR 2 hub "CWSignalR" that the auction
 * and draft screens connect to at the "cw" base + "signalr/hubs". It speaks the long-polling
 * transport: negotiate, connect, start, poll, send (a hub method call: {"H","M","A","I"}), ping,
 * abort. A poll is held until a message arrives or {@link #pollMillis} pass, then answers
 * {"C": last message id, "M": [{"H","M","A"}...]}.
 * <p>
 * Hub methods are registered with {@link #method}; JoinTeamAuctionDashboard and
 * JoinTeamAuctionRound3 put the caller in the group named by their one argument (the auction's
 * series, ASMID and ASMDID run together), so {@link #toGroup} reaches the screens of that auction.
 * {@link #toAll} reaches every connection (DraftRound: the draft screen joins no group).
 */
public final class SignalRHub {

    /** A hub method: the caller's connection and the call's arguments; returns the result or null. */
    public interface Method {
        Object call(Connection caller, JsonArray args) throws Exception;
    }

    /** One client connection, with its groups and the messages it has not fetched yet. */
    public static final class Connection {
        final String id = UUID.randomUUID().toString();
        final String token = UUID.randomUUID().toString();
        final Set<String> groups = new HashSet<>();
        final List<JsonObject> pending = new ArrayList<>();
        long lastId;

        public void join(String group) {
            groups.add(group);
        }
    }

    static final String HUB = "CWSignalR";

    private final Map<String, Connection> connections = new HashMap<>();
    private final Map<String, Method> methods = new HashMap<>();
    private final Object storeLock;
    /** How long a poll is held with nothing to send (system property "backend.pollMillis"). */
    final long pollMillis = Long.getLong("backend.pollMillis", 20_000L);

    SignalRHub(Object storeLock) {
        this.storeLock = storeLock;
        method("JoinTeamAuctionDashboard", (c, a) -> join(c, a));
        method("JoinTeamAuctionRound3", (c, a) -> join(c, a));
    }

    private Object join(Connection caller, JsonArray args) {
        synchronized (this) {
            caller.join(args.size() > 0 ? args.get(0).getAsString().trim() : "");
        }
        return null;
    }

    public void method(String name, Method method) {
        methods.put(name.toLowerCase(Locale.ROOT), method);
    }

    /** Sends event(args) to the connections in the group. */
    public synchronized void toGroup(String group, String event, Object... args) {
        for (Connection c : connections.values()) {
            if (c.groups.contains(group)) queue(c, event, args);
        }
        notifyAll();
    }

    /** Sends event(args) to every connection. */
    public synchronized void toAll(String event, Object... args) {
        for (Connection c : connections.values()) queue(c, event, args);
        notifyAll();
    }

    private static void queue(Connection c, String event, Object... args) {
        JsonObject m = new JsonObject();
        m.addProperty("H", HUB);
        m.addProperty("M", event);
        JsonArray a = new JsonArray();
        for (Object arg : args) a.add(arg instanceof JsonElement ? (JsonElement) arg : Reply.GSON.toJsonTree(arg));
        m.add("A", a);
        c.pending.add(m);
    }

    /** Answers one transport request; path is the last part of the URL ("negotiate", "poll", ...). */
    Reply handle(Request r, String path) throws Exception {
        switch (path.toLowerCase(Locale.ROOT)) {
            case "negotiate": {
                Connection c = new Connection();
                synchronized (this) {
                    connections.put(c.token, c);
                }
                JsonObject o = new JsonObject();
                o.addProperty("Url", "/cw/signalr");
                o.addProperty("ConnectionToken", c.token);
                o.addProperty("ConnectionId", c.id);
                o.addProperty("KeepAliveTimeout", 20.0);
                o.addProperty("DisconnectTimeout", 30.0);
                o.addProperty("ConnectionTimeout", pollMillis / 1000.0);
                o.addProperty("TryWebSockets", false);
                o.addProperty("ProtocolVersion", "1.3");
                o.addProperty("TransportConnectTimeout", 5.0);
                o.addProperty("LongPollDelay", 0.0);
                return Reply.raw(o);
            }
            case "ping": {
                JsonObject o = new JsonObject();
                o.addProperty("Response", "pong");
                return Reply.raw(o);
            }
            case "start": {
                connection(r);
                JsonObject o = new JsonObject();
                o.addProperty("Response", "started");
                return Reply.raw(o);
            }
            case "connect": {
                Connection c = connection(r);
                JsonObject o = new JsonObject();
                synchronized (this) {
                    o.addProperty("C", String.valueOf(c.lastId));
                }
                o.addProperty("S", 1);
                o.add("M", new JsonArray());
                return Reply.raw(o);
            }
            case "poll":
            case "reconnect":
                return Reply.raw(poll(connection(r)));
            case "send":
                return Reply.raw(send(connection(r), JsonParser.parseString(r.get("data")).getAsJsonObject()));
            case "abort":
                synchronized (this) {
                    connections.remove(r.get("connectionToken"));
                    notifyAll();
                }
                return Reply.raw(new JsonObject());
            default:
                return Reply.notFound("signalr/" + path);
        }
    }

    private synchronized Connection connection(Request r) {
        Connection c = connections.get(r.get("connectionToken"));
        if (c == null) throw new IllegalStateException("Unknown connection token");
        return c;
    }

    private synchronized JsonObject poll(Connection c) throws InterruptedException {
        long until = System.currentTimeMillis() + pollMillis;
        while (c.pending.isEmpty() && connections.containsKey(c.token)) {
            long left = until - System.currentTimeMillis();
            if (left <= 0) break;
            wait(left);
        }
        JsonArray messages = new JsonArray();
        for (JsonObject m : c.pending) messages.add(m);
        c.lastId += c.pending.size();
        c.pending.clear();
        JsonObject o = new JsonObject();
        o.addProperty("C", String.valueOf(c.lastId));
        o.add("M", messages);
        return o;
    }

    private JsonObject send(Connection caller, JsonObject call) {
        JsonObject o = new JsonObject();
        o.add("I", call.has("I") ? call.get("I") : JsonNull.INSTANCE);
        Method method = methods.get(call.has("M") ? call.get("M").getAsString().toLowerCase(Locale.ROOT) : "");
        if (method == null) {
            o.addProperty("E", "'" + (call.has("M") ? call.get("M").getAsString() : "") + "' method could not be resolved.");
            return o;
        }
        try {
            Object result;
            synchronized (storeLock) {
                result = method.call(caller, call.has("A") ? call.getAsJsonArray("A") : new JsonArray());
            }
            if (result != null) o.add("R", result instanceof JsonElement ? (JsonElement) result : Reply.GSON.toJsonTree(result));
        } catch (Exception e) {
            o.addProperty("E", String.valueOf(e.getMessage()));
        }
        return o;
    }
}
