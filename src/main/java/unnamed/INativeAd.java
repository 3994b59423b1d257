/*
 * Groups a native ad's text (headline, body, advertiser, call to action, store, price), its image
 * and icon sources, its video state (presence, mute, current time, duration, controller) and
 * wrapped views for AdChoices, overlay and media, alongside destroy and the tracking calls.
 * getImages returns a raw List with no element type.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder interface for a native ad. Getters return the ad's assets. The record and track calls
 * take ObjectWrapper handles.
 */
public interface INativeAd extends IInterface {
    void destroy();

    List getImages();

    String getBody();

    void recordImpression(ObjectWrapper obj);

    void trackView(ObjectWrapper obj);

    /**
     * Unlike the one-argument impression and view calls, a click takes three separate wrappers.
     */
    void trackClick(ObjectWrapper obj, ObjectWrapper obj2, ObjectWrapper obj3);

    ScreenshotProvider getAdIcon();

    String getCallToAction();

    Bundle getExtras();

    double getPrice();

    String getStore();

    String getHeadline();

    float getMediaAspectRatio();

    float getCurrentTime();

    VideoControllerInternal getVideoController();

    boolean isMuted();

    boolean isVideoPresent();

    String getAdvertiser();

    float getVideoDuration();

    String getBodyText();

    ContestListInterface getIcon();

    ObjectWrapper getAdChoicesView();

    ObjectWrapper getOverlay();

    ObjectWrapper getMediaView();
}
