/*
 * Orders Comparable values by their own compareTo and rejects nulls through Kotlin's parameter
 * checks, which throw on a null argument. reversed() returns the shared NaturalReverseComparator
 * singleton instead of wrapping this comparator.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**Comparador que ordena valores Comparable na ordem natural */
public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public int compare(Object first, Object second) {
        // Casting fails with ClassCastException if either argument is not Comparable.
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) ((Comparator) NaturalReverseComparator.INSTANCE);
    }
}
