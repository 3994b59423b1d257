package unnamed;

/** The state of a SignalR hub connection, as its listener sees it. */
public class ConnectionState {
    public enum Status {
        Disconnected, Connecting, Connected, Reconnecting
    }

    public final Status status;

    public ConnectionState(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
