/*
 * Declares a binder interface for a native ad. Its methods read the ad's texts, images, icon,
 * video controller and extras, track or untrack views passed as wrappers, set a click view, and
 * destroy the ad.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface NativeAdBinder extends IInterface {
    void trackView(ObjectWrapper object);

    boolean isLoaded();

    void trackViews(ObjectWrapper object, ObjectWrapper object2, ObjectWrapper object3);

    boolean hasVideoContent();

    Bundle getExtras();

    void untrackView(ObjectWrapper object);

    ContestListInterface getContestList();

    String getAdvertiser();

    String getBody();

    NativeAdImageInterface getIcon();

    String getCallToAction();

    VideoControllerInternal getVideoController();

    List getImages();

    String getPrice();

    ObjectWrapper getMediaView();

    ObjectWrapper getAdChoicesView();

    void destroy();

    void setClickView(ObjectWrapper object);

    ObjectWrapper getIconView();
}
