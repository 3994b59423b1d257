package unnamed;

import java.util.List;

/** A proxy of one hub on a SignalR connection: its events can be listened to and its methods called. */
public interface Hub {
    /** Calls handler with the arguments of each event of that name the hub sends. */
    void on(String event, JsonResponseHandler handler);

    /** Calls the hub method with args; callback (may be null) gets the result. */
    void invoke(String method, List<?> args, JsonResponseHandler callback);
}
