package unnamed;

import java.util.List;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a native content ad as its binder stub hands it out: its session and assets (none are loaded here). */
public class NativeContentAdImpl extends NativeContentAdStub {
    public final AdSession session;
    public final AdHolder2 holder;
    public String adUnitId;

    public NativeContentAdImpl(AdSession session, AdHolder2 holder) {
        this.session = session;
        this.holder = holder;
    }

    @Override
    public ObjectWrapper getMediaContent() {
        return null;
    }

    @Override
    public ContestListInterface getAdChoicesInfo() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return holder.getStringValue("advertiser");
    }

    @Override
    public String getBody() {
        return holder.getBody();
    }

    @Override
    public NativeAdImageInterface getStarRating() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return holder.getCallToAction();
    }

    @Override
    public VideoControllerInternal getVideoController() {
        return null;
    }

    @Override
    public List getImages() {
        return holder.getImages();
    }

    @Override
    public String getPrice() {
        return holder.getStringValue("price");
    }
}
