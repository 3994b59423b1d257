/*
 * Supplies holder.first, read on each get() call rather than at construction.
 */
package unnamed;

public final class ValueSupplier2 implements Provider3 {
    public final TrioHolder holder;

    @Override
    public final Object get() {
        return holder.first;
    }

    public ValueSupplier2(TrioHolder holder) {
        this.holder = holder;
    }

}
