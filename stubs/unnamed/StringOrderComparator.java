package unnamed;

import java.util.Comparator;

/** Stand-in for the Google Mobile Ads SDK's internal content-rating order (ads are not rebuilt): null and empty first, then by name. */
public final class StringOrderComparator implements Comparator<String> {
    public static final StringOrderComparator INSTANCE = new StringOrderComparator();

    @Override
    public int compare(String a, String b) {
        return (a == null ? "" : a).compareTo(b == null ? "" : b);
    }
}
