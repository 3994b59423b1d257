package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's unified native ad mapper that a mediation adapter fills: its assets, video and click handling (no adapter is installed here). */
public class UnifiedAdMapper {
    public String headline;
    public List<AdImageHolder.AdImage> images;
    public String body;
    public AdImageHolder.AdImage icon;
    public String callToAction;
    public String advertiser;
    public Bundle extras = new Bundle();
    public BannerListener videoController;
    public boolean overrideImageAspect;
    public boolean overrideClickHandling;

    public void trackView(View view) {
    }
}
