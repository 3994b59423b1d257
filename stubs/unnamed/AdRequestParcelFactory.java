package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the factory of the request parcel sent to the remote ad manager; none is built here. */
public final class AdRequestParcelFactory {
    public static AdRequest3 create(Context context, AdRequestData requestData) {
        return null;
    }
}
