package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the ad's web view. */
public interface AdWebView {
    Context getContext();

    void watchView(View view, Logger3 logger, int delay);

    void refreshRow(View view, Logger3 logger, int position);

    void applyResult(Map map, List list, String text);
}
