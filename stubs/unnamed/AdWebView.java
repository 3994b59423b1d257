package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the ad's web view. */
public interface AdWebView {
    Context getContext();
}
