/*
 * Request-info type whose constructor also takes an ad size, and passes the context, key string,
 * two bundles, flag, location, two ints and two strings to the superclass.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdRequestWithLocation extends AdRequestInfo {
        public AdRequestWithLocation(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, AdSize3 publisherAdSize, String str3) {
            super(context, str, bundle, bundle2, z, location, i, i2, str2, str3);
        }
}
