package unnamed;

import android.os.Bundle;
import android.view.View;

// Stand-in for an internal of the ads SDK: a mediation adapter's app-install ad mapper (its assets and
// click handling); no adapter is installed here.
public class InstallAdContent {
    public String headline;
    public String body;
    public String callToAction;
    public double starRating;
    public String store;
    public String price;
    public Bundle extras;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;

    public void handleClick(View view) {
    }
}
