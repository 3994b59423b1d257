package unnamed;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads SDK's internal media view delegate (ads are not rebuilt). */
public class MediaViewDelegate {
    /** Hands the media view's image scale type, wrapped, to the ad's native view; nothing is drawn here. */
    public void setMediaViewImageScaleType(ObjectWrapper scaleType) throws RemoteException {
    }
}
