package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The targeting a mediation adapter is handed with an ad request (AdRequestOptions): keywords,
 * location, content rating and the deprecated birthday, gender and child-directed flags.
 */
public interface MediationAdRequest {
    boolean isDesignedForFamilies();

    int getMaxAdContentRating();

    Location getLocation();

    Set<String> getKeywords();

    @Deprecated
    boolean isChildDirected();

    @Deprecated
    Date getBirthday();

    @Deprecated
    int getGender();
}
