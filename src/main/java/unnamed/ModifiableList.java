/*
 * List contract for random-access lists that can be copied to a given capacity and frozen, with
 * isModifiable reporting which state the list is in.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ModifiableList<E> extends List<E>, RandomAccess {
    ModifiableList<E> copyWithCapacity(int i);

    boolean isModifiable();

    void makeImmutable();
}
