/*
 * Orders Comparable values in reverse natural order by calling b.compareTo(a); null arguments fail
 * the Intrinsics checks. For example, compare(1, 2) returns 2.compareTo(1), which is positive, so
 * 2 sorts before 1. reversed hands back the shared NaturalOrderComparator singleton instead of
 * wrapping this one.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalReverseComparator implements Comparator {
    public static final NaturalReverseComparator INSTANCE = new NaturalReverseComparator();

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
