package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: the ad web view as its script message handlers see it.
public interface AdWebView2 {
    Context getContext();
}
