package unnamed;

import android.content.Context;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for a Play services internal (not rebuilt): the API client's connecting state, which its tasks run under. */
public class ConnectingState implements ClientConnection {
    public final Lock lock = new ReentrantLock();
    public Context context;
    public AvailabilityInfo availability;
    public ClientStateHost host;
    public boolean signInRequested;
    public SignInSession signInSession;

    public void onConnectionFailed(ConnectionStatus result) {
    }
}
