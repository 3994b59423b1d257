/*
 * Orders strings by their position in AdNetworkList.names.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class IndexComparator implements Comparator {
    public static final Comparator ORDER_COMPARATOR = new IndexComparator();

    @Override
    public final int compare(Object first, Object second) {
        String firstName = (String) first;
        String secondName = (String) second;
        List<String> list = AdNetworkList.names;
        // A name missing from the list has index -1, so it sorts before every listed name.
        return list.indexOf(firstName) - list.indexOf(secondName);
    }
}
