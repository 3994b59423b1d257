package unnamed;

import android.os.IInterface;

import java.util.List;

/**
 * Accessors for a native ad's assets. As an IInterface, each getter may be served across a Binder
 * boundary.
 */
public interface NativeAdInterface3 extends IInterface {
    List getImages();

    String getHeadline();

    String getCallToAction();

    String getAdvertiser();

    double getStarRating();

    String getStore();

    String getPrice();

    NativeAdImageInterface getIcon();

    ObjectWrapper getMediaView();

    VideoControllerInternal getVideoController();

    ContestListInterface getAdChoices();

    String getBody();

    List getMediaItems();

    ObjectWrapper getSecondaryIcon();
}
