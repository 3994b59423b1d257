package unnamed;

import java.util.List;

public final class ListFieldAccessor extends FieldAccessor {
    public ListFieldAccessor(AccessorToken token) {
        super(null);
    }

    /**
     * Reads the field at offset j directly. The field must hold a ModifiableList or the cast
     * fails.
     */
    public static <E> ModifiableList<E> readListField(Object obj, long j) {
        return (ModifiableList) UnsafeAccess.getObject(obj, j);
    }

    @Override
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        ModifiableList readListField = readListField(obj, j);
        List readListField2 = readListField(obj2, j);
        int size2 = readListField.size();
        int size3 = readListField2.size();
        // When both lists have items, the second list's items are appended to the first. A
        // non-modifiable first list is copied beforehand with room for both, for example 3 + 4 =
        // 7.
        if (size2 > 0 && size3 > 0) {
            if (!readListField.isModifiable()) {
                readListField = readListField.copyWithCapacity(size2 + size3);
            }
            readListField.addAll(readListField2);
        }
        // If the first list is empty, the first object takes the second object's list itself, and
        // both objects then share it.
        UnsafeAccess.putObject(obj, j, size2 > 0 ? readListField : readListField2);
    }

    @Override
    public final <L> List<L> getList(Object obj, long j) {
        ModifiableList readListField = readListField(obj, j);
        if (readListField.isModifiable()) {
            return readListField;
        }
        int size = readListField.size();
        // Copy capacity is 10 when the list is empty, otherwise double the size (6 gives 12). The
        // copy replaces the field, so later calls get it back directly.
        ModifiableList copyWithCapacity = readListField.copyWithCapacity(size == 0 ? 10 : size << 1);
        UnsafeAccess.putObject(obj, j, copyWithCapacity);
        return copyWithCapacity;
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        readListField(obj, j).makeImmutable();
    }
}
