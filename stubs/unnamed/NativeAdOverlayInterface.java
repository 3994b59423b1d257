package unnamed;

import android.os.Bundle;
import java.util.List;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdMapperStub, NativeAppInstallAdMapperProxy; the members its implementers provide.
 */
public interface NativeAdOverlayInterface {
    void destroy();

    ObjectWrapper getAdChoicesView();

    String getAdvertiser();

    String getBody();

    String getCallToAction();

    Bundle getExtras();

    String getHeadline();

    ContestListInterface getIcon();

    List getImages();

    ObjectWrapper getMediaView();

    ObjectWrapper getOverlayView();

    NativeAdImageInterface getPrice();

    double getStarRating();

    String getStore();

    VideoControllerInternal getVideoController();

    boolean hasCustomClick();

    boolean hasVideoContent();

    void recordClick(ObjectWrapper objectWrapper);

    void recordImpression(ObjectWrapper objectWrapper);

    void registerViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3);

    void untrackView(ObjectWrapper objectWrapper);
}
