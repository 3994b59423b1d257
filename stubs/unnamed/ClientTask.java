package unnamed;

/** Stand-in for a Play services internal (not rebuilt): work posted to the API client's handler for one state. */
public abstract class ClientTask {
    public final ClientConnection connection;

    public ClientTask(ClientConnection connection) {
        this.connection = connection;
    }

    public abstract void onError();
}
