package unnamed;

/** Stand-in for a Play services internal (not rebuilt): told how one client's connection ended; optional clients may fail alone. */
public class ConnectionProgressHandler {
    public boolean optional;

    public void onResult(ConnectionStatus result) {
    }
}
