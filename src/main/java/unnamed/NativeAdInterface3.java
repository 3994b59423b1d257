/*
 * Binder interface exposing the text, rating, images, icon, media and video control of a native
 * ad; only getImages, getIcon, getAdChoices and getMediaItems declare RemoteException.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NativeAdInterface3 extends IInterface {
    /**
     * Raw List, so callers cast each element themselves.
     */
    List getImages() throws android.os.RemoteException;

    String getHeadline();

    String getCallToAction();

    String getAdvertiser();

    double getStarRating();

    String getStore();

    String getPrice();

    NativeAdImageInterface getIcon() throws android.os.RemoteException;

    ObjectWrapper getMediaView();

    VideoControllerInternal getVideoController();

    ContestListInterface getAdChoices() throws android.os.RemoteException;

    String getBody();

    List getMediaItems() throws android.os.RemoteException;

    ObjectWrapper getSecondaryIcon();
}
