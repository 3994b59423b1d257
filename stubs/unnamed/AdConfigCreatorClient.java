package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the creator client of remote ad managers; with no remote side it makes none. */
public class AdConfigCreatorClient {
    public Object load(Context context, AdSizeParcel adSize, String adUnitId, AdService adapterCreator, int type) {
        return null;
    }
}
