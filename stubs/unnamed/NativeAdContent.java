package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.List;

// Stand-in for an internal of the ads SDK: a mediation adapter's unified native ad mapper (its assets,
// video and click handling); no adapter is installed here.
public class NativeAdContent {
    public String headline;
    public List<NativeAdAssets.AdImage> images;
    public String body;
    public String callToAction;
    public String advertiser;
    public double starRating;
    public String store;
    public NativeAdAssets.AdImage price;
    public boolean hasVideo;
    public BannerListener videoBanner;
    public boolean customClick;
    public Bundle extras;

    public void untrack(View view) {
    }
}
