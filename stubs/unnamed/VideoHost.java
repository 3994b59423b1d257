package unnamed;

import android.os.RemoteException;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a native ad's video host, with no video controller to reach. */
public class VideoHost {
    public VideoEventSender getEventSender() throws RemoteException {
        return null;
    }
}
