/*
 * Keeps three parallel lists ordered ascending by primary key, then by secondary key. insertSorted
 * finds the first slot where the new entry sorts strictly earlier and inserts into all three lists
 * at that same index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SortedEntryList {

    public final List<String> labels = new ArrayList<>();
    public final List<Double> secondaryKeys = new ArrayList<>();
    public final List<Double> primaryKeys = new ArrayList<>();

    public final SortedEntryList insertSorted(final String label, final double keyPrimary, final double keySecondary) {

        final int size = labels.size();
        int idx;
        for (idx = 0; idx < size; idx++) {
            final double otherKeyP = primaryKeys.get(idx).doubleValue();
            final double otherKeyS = secondaryKeys.get(idx).doubleValue();
            if (keyPrimary < otherKeyP)
                break;

            // Ties on both keys continue the scan, so an equal entry goes after the existing ones.
            // For example, inserting (1,2) into [(1,2),(3,0)] lands at index 1.
            final boolean sameKey = otherKeyP == keyPrimary;
            if (sameKey && keySecondary < otherKeyS)
                break;
        }

        labels.add(idx, label);
        primaryKeys.add(idx, Double.valueOf(keyPrimary));
        secondaryKeys.add(idx, Double.valueOf(keySecondary));

        return this;
    }
}
