package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder interface for a native ad. Getters return the ad's assets. The record and track calls
 * take pi0 handles.
 */
public interface INativeAd extends IInterface {
    void destroy();

    List getImages();

    String getBody();

    void recordImpression(pi0 obj);

    void trackView(pi0 obj);

    void trackClick(pi0 obj, pi0 obj2, pi0 obj3);

    ScreenshotProvider getAdIcon();

    String getCallToAction();

    Bundle getExtras();

    double getPrice();

    String getStore();

    String getHeadline();

    float getMediaAspectRatio();

    float getStarRating();

    AdDelegate getVideoController();

    boolean isMuted();

    boolean isVideoPresent();

    String getAdvertiser();

    float getVideoDuration();

    String getBodyText();

    ContestListInterface getIcon();

    pi0 getAdChoicesView();

    pi0 getOverlay();

    pi0 getMediaView();
}
