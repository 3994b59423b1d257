package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the task that asks the ad manager creator for a remote ad manager; with no remote side it builds none. */
public class AdManagerBuildTask {
    public AdManagerBuildTask(AdManagerCreator creator, Context context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator) {
    }

    public Object build(Context context, boolean remoteOnly) {
        return null;
    }
}
