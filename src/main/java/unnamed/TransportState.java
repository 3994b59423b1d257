package unnamed;

/** The flags of one SignalR transport response: D (the connection must re-initialize) and S (started). */
public class TransportState {
    public boolean initialized;
    public boolean started;
}
