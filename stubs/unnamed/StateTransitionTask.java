package unnamed;

/**
 * Stand-in for a Google Play services internal (a step of the API client's connection state; sign-in is not
 * rebuilt). The state it belongs to is kept as an Object: in this package ConnectionState names the SignalR state.
 */
public abstract class StateTransitionTask {
    public final Object state;

    public StateTransitionTask(Object state) {
        this.state = state;
    }

    public abstract void execute();
}
