package unnamed;

public final class SharedSupplier2 implements le4 {
    public static SharedSupplier2 INSTANCE = new SharedSupplier2();
    /**
     * Each instance builds its own provider once, and a() delegates to it and casts the result to
     * sj4.
     */
    public final le4<sj4> provider = SdkHelpers.memoize(new ne4(new vj4()));

    @Override
    public final Object a() {
        return this.provider.a();
    }
}
