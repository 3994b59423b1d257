/*
 * Provides one shared value: an InstanceFactory is wrapped in a MemoizingSupplier and then by
 * Logger2.wrap, and get returns whatever that chain yields.
 */
package unnamed;

public final class SingletonProvider implements Provider6
{
    /**
     * Created once, when the class is initialized.
     */
    public static SingletonProvider instance = new SingletonProvider();

    public final Provider6<ProvidedInstance> provider;

    public SingletonProvider()
    {
        final InstanceFactory instance = new InstanceFactory();

        final MemoizingSupplier memoizingSupplier = new MemoizingSupplier<>(instance);

        this.provider = Logger2.wrap(memoizingSupplier);
    }

    @Override
    public final Object get()
    {
        return this.provider.get();
    }
}
