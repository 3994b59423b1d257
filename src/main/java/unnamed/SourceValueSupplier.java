/*
 * Supplies the source module's value field, read on each get call rather than cached.
 */
package unnamed;

public final class SourceValueSupplier implements Provider3 {
    public final ProviderModule source;

    public SourceValueSupplier(ProviderModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
