package unnamed;

import android.os.RemoteException;

/** Stand-in for a Google Mobile Ads SDK internal (the remote listeners of an ad; ad services are not rebuilt): none is bound. */
public class RemoteHolder {
    public Remote remote = error -> { };
    public Listener listener = error -> { };

    public interface Remote {
        void send(Object error);
    }

    public interface Listener {
        void dispatch(Object error) throws RemoteException;
    }
}
