/*
 * A List over the first length slots of an array, for the TaskFactory base. get checks the index
 * against length, not the array size, and then casts the slot. copyInto and the three
 * internalArray methods expose the same range [0, length) of the shared array. EMPTY wraps a
 * zero-length array.
 */
package unnamed;

public final class ArrayReadOnlyList<E> extends TaskFactory<E> {
    /**
     * The raw type lets one shared zero-length instance serve as an empty list of any element
     * type.
     */
    public static final TaskFactory<Object> EMPTY = new ArrayReadOnlyList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayReadOnlyList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override // java.util.List
    public final E get(int i) {
        // The bound is length, not elements.length, so slots past length stay out of reach even
        // when the array is longer.
        ParcelUtils2.checkElementIndex(i, this.length);
        return (E) this.elements[i];
    }

    @Override // unnamed.TaskFactory
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override // unnamed.TaskFactory
    public final int copyInto(Object[] dst, int offset) {
        // dst must have room for length slots from offset, or arraycopy throws.
        System.arraycopy(this.elements, 0, dst, offset, this.length);
        // Returns the next free index in the target, e.g. offset = 2 with length 3 gives 5.
        return offset + this.length;
    }

    @Override // unnamed.TaskFactory
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // unnamed.TaskFactory
    public final int internalArrayStart() {
        return 0;
    }

    @Override // unnamed.TaskFactory
    public final int internalArrayEnd() {
        return this.length;
    }
}
