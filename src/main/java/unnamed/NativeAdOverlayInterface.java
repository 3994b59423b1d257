package unnamed;

import android.os.Bundle;
import java.util.List;

/**
 * Interface of AdMapperStub, NativeAppInstallAdMapperProxy; the members its implementers provide.
 */
public interface NativeAdOverlayInterface {
    void destroy();

    RemoteObjectHandle getAdChoicesView();

    String getAdvertiser();

    String getBody();

    String getCallToAction();

    Bundle getExtras();

    String getHeadline();

    ContestListInterface getIcon();

    List getImages();

    RemoteObjectHandle getMediaView();

    RemoteObjectHandle getOverlayView();

    ScreenshotProvider getPrice();

    double getStarRating();

    String getStore();

    AdDelegate getVideoController();

    boolean hasCustomClick();

    boolean hasVideoContent();

    void recordClick(RemoteObjectHandle objectWrapper);

    void recordImpression(RemoteObjectHandle objectWrapper);

    void registerViews(RemoteObjectHandle objectWrapper, RemoteObjectHandle objectWrapper2, RemoteObjectHandle objectWrapper3);

    void untrackView(RemoteObjectHandle objectWrapper);
}
