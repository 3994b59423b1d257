package unnamed;

import android.os.RemoteException;

// Stand-in for an internal of the ads SDK: a listener told of an ad's lifecycle; each event is
// optional for an implementer.
public interface NotificationListener {
    default void onStarted() {
    }

    default void onStopped() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onHidden() {
    }

    default void onAdClosed() throws RemoteException {
    }
}
