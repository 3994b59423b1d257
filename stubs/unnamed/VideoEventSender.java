package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for an internal of the ads SDK: the remote callbacks told of a video's play, pause and
// end.
public interface VideoEventSender extends IInterface {
    void sendVideoPlay() throws RemoteException;

    void sendVideoPause() throws RemoteException;

    void sendVideoEnd() throws RemoteException;
}
