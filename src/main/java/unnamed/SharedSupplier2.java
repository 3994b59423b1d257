package unnamed;

public final class SharedSupplier2 implements SdkSupplier {
    public static SharedSupplier2 INSTANCE = new SharedSupplier2();
    /**
     * Each instance builds its own provider once, and get() delegates to it and casts the result to
     * sj4.
     */
    public final SdkSupplier<sj4> provider = s90.W0(new SupplierOfInstance(new vj4()));

    @Override
    public final Object get() {
        return (sj4) this.provider.get();
    }
}
