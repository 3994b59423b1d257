package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The app-wide ad request settings: child-directed and under-age tags (-1 = unspecified), the
 * maximum content rating, the test device ids. `names` lists the content ratings from least to
 * most mature, the order IndexComparator sorts them in.
 */
public final class AdNetworkList {
    public static final List<String> names = Collections.unmodifiableList(Arrays.asList("G", "PG", "T", "MA"));

    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> deviceIds;
    public final Object personalizationState;

    public AdNetworkList(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List<String> deviceIds, Object personalizationState) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.deviceIds = new ArrayList<>(deviceIds);
        this.personalizationState = personalizationState;
    }
}
