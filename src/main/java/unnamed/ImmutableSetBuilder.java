/*
 * Builds an ImmutableSet and drops duplicates as elements arrive whenever a hash table is kept.
 * Given an expected size, the constructor allocates an open-addressing table. Each added element
 * is probed into it, and only first occurrences reach the backing array, with their hash codes
 * summed. If the table is missing or too small for the current size, it is discarded, later
 * elements are appended unchecked, and build deduplicates through ImmutableSet.construct. build
 * reuses the table when its length still fits the final size.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableSetBuilder<E> extends GrowableArrayBuilder<E> {

    @NullableDecl
    public Object[] table;
    public int hashCodeSum;

    public ImmutableSetBuilder() {
        // No table is allocated here, so every element is appended as is and duplicates are
        // removed only in build.
        super(4);
    }

    public ImmutableSetBuilder(int expectedSize) {
        super(expectedSize);
         int tableSize = ImmutableSet.chooseTableSize(expectedSize);
        this.table = new Object[tableSize];
    }

    @Override
    public final Builder setValue(Object element) {
        Objects.requireNonNull(element);

        // The check uses the size before this add: while chooseTableSize(size) still fits the
        // table, probing goes on; once it does not, the table is dropped for good.
        if (table != null && ImmutableSet.chooseTableSize(size) <= table.length) {
            // i & mask equals i modulo the table length when that length is a power of two.
            int mask = table.length - 1;
            int hashCode = element.hashCode();
            // Linear probing over the hash table, starting at the smeared hash.
            for (int i = ParcelUtils2.smear(hashCode); ; i++) {
                 int index = i & mask;
                 Object o = table[index];
                // An empty slot means the element is new; an equal occupant means it is a
                // duplicate and is skipped without touching hashCodeSum or the array. The loop
                // ends only because the size check leaves free slots.
                if (o == null) {
                    table[index] = element;
                    hashCodeSum += hashCode;
                    addToArray((E) element);
                    break;
                } else if (o.equals(element)) {
                    break;
                }
            }

            return this;
        } else {
            this.table = null;
            addToArray((E) element);
            return this;
        }
    }

    @Override
    public final Builder addAll(Iterable iterable) {
        if (this.table != null) {
            for ( Object element : iterable) {
                setValue(element);
            }
        } else {
            super.addAll(iterable);
        }
        return this;
    }


    public final ImmutableSet<E> build() {
        ImmutableSet<E> result;
        switch (size) {
            case 0:
                return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
            case 1:
                 Object[] objects1 = this.contents;
                 Object singleElement = objects1[0];
                 int hTag = ImmutableSet.d;
                return new SingletonImmutableSet<>(singleElement);
            default:
                // If the table was dropped, or the deduplicated size wants a different table
                // length, everything is rebuilt from contents and size is reset to the real
                // distinct count.
                if (table == null || ImmutableSet.chooseTableSize(size) != table.length) {
                     ImmutableSet<E> resultSet = ImmutableSet.construct(size, contents);
                    this.size = resultSet.size();
                    result = resultSet;

                } else {
                     // The array is trimmed only when less than three-quarters full, e.g. for
                     // length 16 the limit is 8 + 4 = 12: a size of 10 is copied down to 10, while
                     // 13 keeps the array.
                     Object[] elements = size < (contents.length >> 1) + (contents.length >> 2)
                             ? Arrays.copyOf(contents, size)
                            : contents;
                    result = new RegularImmutableSet<>(elements, hashCodeSum, table,
                            table.length - 1, size);
                }
        }
        // Clearing the table after build means later adds go to the unchecked path instead of
        // changing the table the returned set shares.
        forceCopy = true;
        this.table = null;
        return result;
    }
}
