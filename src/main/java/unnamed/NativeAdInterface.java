/*
 * IInterface view of a native ad, exposing its text fields, star rating, images and icons, media
 * content and video controller through getters.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NativeAdInterface extends IInterface
{
    String getHeadline();

    List getImages();

    String getBody();

    ContestListInterface getAdChoicesIcon();

    String getCallToAction();

    double getStarRating();

    String getAdvertiser();

    VideoControllerInternal getVideoController();

    NativeAdImageInterface getMediaContent();

    String getPrice();

    ObjectWrapper getIcon();
}
