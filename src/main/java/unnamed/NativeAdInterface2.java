/*
 * Declares the accessors a native ad exposes over IInterface: text fields come back as strings,
 * and media, images, rating and video control come back as wrapper or interface objects.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NativeAdInterface2 extends IInterface {
    ObjectWrapper getMediaContent();

    ContestListInterface getAdChoicesInfo();

    String getAdvertiser();

    String getBody();

    NativeAdImageInterface getStarRating();

    String getCallToAction();

    VideoControllerInternal getVideoController();

    List getImages();

    String getPrice();
}
