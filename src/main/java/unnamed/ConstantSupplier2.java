/*
 * A CatchFunction that ignores its argument and always returns the ListenableTask given at
 * construction.
 */
package unnamed;

public final class ConstantSupplier2 implements CatchFunction {
    public final ListenableTask value;

    public ConstantSupplier2(ListenableTask async) {
        this.value = async;
    }

    @Override
    public final ListenableTask apply(final Object obj) {
        return this.value;
    }
}
