package unnamed;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of a loaded native ad's assets; it holds none. */
public class AdHolder2 {
    public IInterface logo;
    public String omidPartnerName;
    public CompactArrayMap<String, String> textAssets = new CompactArrayMap<>();
    public CompactArrayMap<String, NativeAdImage> imageAssets = new CompactArrayMap<>();

    /** The ad's video controller, which takes a video event listener. */
    public interface VideoControls extends IInterface {
        void setListener(VideoAdEventListener listener);
    }

    public String getTemplateId() {
        return null;
    }

    public VideoControls getVideoController() {
        return null;
    }

    public ObjectWrapper getOmidSession() {
        return null;
    }

    public Object getImageContent() {
        return null;
    }

    public Object getVideoContent() {
        return null;
    }

    public String getStringValue(String key) {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public ScreenshotProvider getScreenshotProvider() {
        return null;
    }

    public VideoHost getVideoHost() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public java.util.List getImages() {
        return java.util.Collections.emptyList();
    }

    public String getBody() {
        return null;
    }

    public android.os.Bundle getExtras() {
        return new android.os.Bundle();
    }

    public IInterface getVideoControllerImpl() {
        return null;
    }
}
