package unnamed;

import android.os.Bundle;
import android.view.View;

/** Stand-in for the Google Mobile Ads SDK's native content ad mapper: the ad's texts, flags and extras. */
public class AdMapper {
    public String headline;
    public String body;
    public String callToAction;
    public String storeName;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    public Bundle extras = new Bundle();

    public void untrackView(View view) {
    }
}
