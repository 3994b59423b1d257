package unnamed;

import java.util.Comparator;

/**Comparador que ordena valores Comparable na ordem natural */
public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be Comparable; anything else fails with ClassCastException before
        // the comparison.
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        fj7.e(a, "a");
        fj7.e(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) ((Comparator) nh7.b);
    }
}
