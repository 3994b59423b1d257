/*
 * Each get pulls a string from the source provider and wraps it in a new StringWrapper.
 */
package unnamed;

public final class StringSupplierWrapper implements ValueFactory {
    public final Provider4<String> source;

    public StringSupplierWrapper(final Provider4<String> source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new StringWrapper(this.source.get());
    }
}
