/*
 * Works on a list field of a message object at a raw memory offset through UnsafeAccess: it
 * merges, exposes for mutation, or freezes that field. A list that is not modifiable is replaced
 * in the field by a modifiable copy before it is changed, so the original list object is never
 * altered.
 */
package unnamed;

import java.util.List;

public final class ListFieldAccessor extends FieldAccessor {
    public ListFieldAccessor(AccessorToken token) {
        // The token argument is ignored, and the base class receives null.
        super(null);
    }

    /**
     * Reads the field at the given offset directly. The field must hold a ModifiableList or the cast
     * fails.
     */
    public static <E> ModifiableList<E> readListField(Object message, long offset) {
        return (ModifiableList) UnsafeAccess.getObject(message, offset);
    }

    @Override
    public final <E> void mergeList(Object target, Object source, long offset) {
        ModifiableList mine = readListField(target, offset);
        List other = readListField(source, offset);
        int mineSize = mine.size();
        int otherSize = other.size();
        // Appends only when both lists are non-empty. With sizes 2 and 3, an unmodifiable target
        // is first copied with capacity 5.
        if (mineSize > 0 && otherSize > 0) {
            if (!mine.isModifiable()) {
                mine = mine.copyWithCapacity(mineSize + otherSize);
            }
            mine.addAll(other);
        }
        // An empty target takes the source's list object itself, shared rather than copied; for
        // example, sizes 0 and 3 store the source list in the target.
        UnsafeAccess.putObject(target, offset, mineSize > 0 ? mine : other);
    }

    @Override
    public final <L> List<L> getList(Object message, long offset) {
        ModifiableList list = readListField(message, offset);
        if (list.isModifiable()) {
            return list;
        }
        int size = list.size();
        // Copy capacity is double the size, or 10 for an empty list; for example, 4 elements give
        // capacity 8. The copy is written back, so later calls see it as modifiable and return it
        // directly.
        ModifiableList copyWithCapacity = list.copyWithCapacity(size == 0 ? 10 : size << 1);
        UnsafeAccess.putObject(message, offset, copyWithCapacity);
        return copyWithCapacity;
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        readListField(message, offset).makeImmutable();
    }
}
