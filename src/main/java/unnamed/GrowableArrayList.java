/*
 * Provides an array-backed list that grows to size*3/2+1 slots when it is full. The elements array
 * can be longer than size, and only the slots below size hold list items. Every mutator calls
 * ensureMutable first and bumps modCount afterwards. EMPTY is a shared zero-length instance whose
 * mutable flag is cleared before it is published.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableArrayList<E> extends AbstractArrayList<E> implements RandomAccess {

    public static final GrowableArrayList<Object> EMPTY;

    static {
        GrowableArrayList<Object> growableArrayList = new GrowableArrayList<>(new Object[0], 0);
        EMPTY = growableArrayList;
        growableArrayList.mutable = false;
    }

    public E[] elements;

    public int size;

    public GrowableArrayList(E[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override // unnamed.AbstractArrayList, java.util.AbstractList, java.util.List
    public final void add(int i, E e) {
        ensureMutable();
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        E[] array = this.elements;
        if (size < array.length) {
            // There is still room, so the tail [i, size) shifts one slot right to open slot i.
            System.arraycopy(array, i, array, i + 1, size - i);
        } else {
            // Example: a full array of 4 grows to 7, and one of 0 grows to 1. The parts before and
            // after i are copied straight into their final places, so each element moves only
            // once.
            Object[] grown = new Object[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = (E[]) grown;
        }
        this.elements[i] = e;
        this.size++;
        modCount++;
    }

    @Override // unnamed.AbstractArrayList, java.util.AbstractList, java.util.List, java.util.Collection
    public final boolean add(E e) {
        ensureMutable();
        int currentSize = this.size;
        E[] array = this.elements;
        if (currentSize == array.length) {
            // This uses the same growth rule as add(int, E); the +1 lets an empty backing array
            // grow to length 1.
            this.elements = Arrays.copyOf(array, (currentSize * 3) / 2 + 1);
        }
        this.elements[this.size++] = e;
        modCount++;
        return true;
    }

    @Override // unnamed.AbstractArrayList
    public final ModifiableList copyWithCapacity(int i) {
        // The requested capacity must hold every current item. Arrays.copyOf gives a new array
        // that holds the same element references.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new GrowableArrayList(Arrays.copyOf(this.elements, i), this.size);
    }

    @Override // java.util.List, unnamed.InternalSequence
    public final E get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    public final void checkIndex(int i) {
        // Valid indexes run from 0 to size-1. add(int, E) checks bounds itself because i == size
        // is allowed there.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override // unnamed.AbstractArrayList, java.util.AbstractList, java.util.List
    public final E remove(int i) {
        ensureMutable();
        checkIndex(i);
        E[] array = this.elements;
        E removed = array[i];
        int currentSize = this.size;
        // Only the items after i shift left, so removing the last item needs no copy.
        if (i < currentSize - 1) {
            System.arraycopy(array, i + 1, array, i, (currentSize - i) - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override // unnamed.AbstractArrayList, java.util.AbstractList, java.util.List
    public final E set(int i, E e) {
        ensureMutable();
        checkIndex(i);
        E[] array = this.elements;
        E previous = array[i];
        array[i] = e;
        modCount++;
        return previous;
    }

    @Override // unnamed.InternalSequence
    public final int size() {
        return this.size;
    }
}
