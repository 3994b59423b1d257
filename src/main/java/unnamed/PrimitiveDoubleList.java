/*
 * Growable list of unboxed doubles backed by an array and a size count, boxing values on get and
 * unboxing them on add and set. Each public mutator calls ensureMutable first, so a frozen list
 * rejects changes. Array slots from size onward are spare capacity. Single adds grow the array by
 * half plus one, and bulk adds from another instance copy its array directly. Equality and hashing
 * work on raw bit patterns, while indexOf compares values with ==.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class PrimitiveDoubleList extends AbstractArrayList implements ModifiableList, RandomAccessMarker, RandomAccess {
    /**
     * Number of live entries; array slots at this index and past it are unused.
     */
    public int size;
    public double[] array;

    static {
        new PrimitiveDoubleList(new double[0], 0).mutable = false;
    }

    /**
     * Starts with room for ten values before the first growth.
     */
    public PrimitiveDoubleList() {
        super();
        double[] initial = new double[10];
        this.array = initial;
        this.size = 0;
    }

    @Override // unnamed.AbstractArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean addAll(Collection c) {
        ensureMutable();
        Charset charset = Internal.UTF_8;
        Objects.requireNonNull(c);
        // Any other collection goes through the superclass's element-by-element path.
        if (!(c instanceof PrimitiveDoubleList)) {
            return super.addAll(c);
        }
        PrimitiveDoubleList other = (PrimitiveDoubleList) c;
        int secondSize = other.size;
        if (secondSize == 0) {
            return false;
        }
        // Guards against int overflow of the combined size, for example 2,000,000,000 plus
        // 200,000,000 would pass Integer.MAX_VALUE.
        if (Integer.MAX_VALUE - this.size < secondSize) {
            throw new OutOfMemoryError();
        }
        int candidateSize = this.size + secondSize;
        double[] current = this.array;
        // Grows to exactly the needed length, not by the half-step used for single adds.
        if (candidateSize > current.length) {
            this.array = Arrays.copyOf(current, candidateSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = candidateSize;
        this.modCount++;
        return true;
    }

    @Override // java.util.List
    public final int indexOf(Object o) {
        // Only Double arguments can match. The == comparison means NaN is never found and 0.0
        // matches -0.0, unlike equals.
        if (!(o instanceof Double)) {
            return -1;
        }
        double value = ((Double) o).doubleValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses the given array as the backing array without copying it; size must not exceed its
     * length.
     */
    public PrimitiveDoubleList(double[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        // Unboxing comes before the mutability check, so a null or non-Double argument throws
        // before anything else.
        double value = ((Double) obj).doubleValue();
        ensureMutable();
        int currentSize = this.size;
        if (i < 0 || i > currentSize) {
            throw new IndexOutOfBoundsException(makeIndexError(i));
        }
        double[] current = this.array;
        // With spare room, the tail from i is shifted right in place. Otherwise a larger array is
        // built and the head and tail are copied around the gap at i; a full array of 10 grows to
        // 16.
        if (currentSize < current.length) {
            System.arraycopy(current, i, current, i + 1, currentSize - i);
        } else {
            double[] grown = new double[((currentSize * 3) / 2) + 1];
            System.arraycopy(current, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = grown;
        }
        this.array[i] = value;
        this.size++;
        this.modCount++;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        addDouble((Double) obj);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override // unnamed.AbstractArrayList
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimitiveDoubleList)) {
            return super.equals(other);
        }
        PrimitiveDoubleList otherList = (PrimitiveDoubleList) other;
        int count = this.size;
        if (count != otherList.size) {
            return false;
        }
        double[] arr = otherList.array;
        for (int index = 0; index < count; index++) {
            double value1 = this.array[index];
            double value2 = arr[index];
            // Bit-pattern comparison makes NaN equal to NaN and 0.0 differ from -0.0.
            boolean areEqual = Double.doubleToLongBits(value1) == Double.doubleToLongBits(value2);
            if (!areEqual) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ModifiableList
    public final ModifiableList copyWithCapacity(int newSize) {
        // newSize is the length of the new array, not its element count; the copy keeps the same
        // size with zeroed spare slots. Anything below the current size would drop elements, so it
        // throws.
        if (newSize < this.size) {
            throw new IllegalArgumentException();
        }
        return new PrimitiveDoubleList(Arrays.copyOf(this.array, newSize), this.size);
    }

    @Override // java.util.List
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Double.valueOf(this.array[i]);
    }

    @Override // unnamed.AbstractArrayList
    public final int hashCode() {
        // Follows the List hashCode formula: result times 31 plus each element's hash, taken from
        // its bit pattern.
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            double value = this.array[i];
            long valueBits = Double.doubleToLongBits(value);
            int hash = Internal.hashLong(valueBits);
            result = (result * 31) + hash;
        }
        return result;
    }

    /**
     * Appends without boxing. A full array grows to size*3/2+1: 0 becomes 1, 1 becomes 2, 10
     * becomes 16.
     */
    public final void addDouble(double element) {
        ensureMutable();
        int currentSize = this.size;
        double[] current = this.array;
        if (currentSize == current.length) {
            double[] grown = new double[((currentSize * 3) / 2) + 1];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.array = grown;
        }
        double[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = element;
    }

    public final void ensureIndexInRange(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        throw new IndexOutOfBoundsException(makeIndexError(i));
    }

    public final String makeIndexError(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override // unnamed.AbstractArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        ensureMutable();
        int index = 0;
        while (true) {
            if (index >= this.size) {
                return false;
            }
            // obj.equals compares against the boxed stored value, so only a Double with the same
            // bits matches. The first match is removed and the tail shifted left; a null obj
            // throws.
            if (!obj.equals(this.array[index])) {
                index++;
            } else {
                double[] current = this.array;
                System.arraycopy(current, index + 1, current, index, this.size - index - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
    }

    @Override // unnamed.AbstractArrayList
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only reversed bounds are checked; both indices must otherwise lie within 0..size. With
        // size 10, the range 2..5 moves elements 5..9 down to index 2 and leaves size 7.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] current = this.array;
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        double value = ((Double) obj).doubleValue();
        ensureMutable();
        ensureIndexInRange(i);
        double[] current = this.array;
        double originalValue = current[i];
        current[i] = value;
        return Double.valueOf(originalValue);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        double value = this.array[i];
        int currentSize = this.size;
        int lastIndex = currentSize - 1;
        // Removing the last element needs no shift.
        if (i < lastIndex) {
            double[] current = this.array;
            System.arraycopy(current, i + 1, current, i, lastIndex - i);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(value);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.size;
    }
}
