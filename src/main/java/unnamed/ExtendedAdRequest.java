/*
 * Subclass of AdRequestInfo that adds no behaviour; its constructor forwards all ten arguments to
 * the superclass constructor, unchanged and in the same order.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class ExtendedAdRequest extends AdRequestInfo {


    public ExtendedAdRequest(Context context, String adsUnitId,
                             Bundle bundle,
                             Bundle bundle1,
                             boolean flag,
                             Location location,
                             int green,
                             int objPlayerView,
                             String league,
                             String question) {
        // Same-typed neighbours such as the two Bundles or the two ints are passed by position, so
        // swapping them here compiles silently.
        super(context, adsUnitId, bundle, bundle1, flag, location,
            green, objPlayerView, league, question);
    }
}
