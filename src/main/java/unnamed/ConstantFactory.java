/*
 * Transformer that ignores the manager passed to transform and returns the same stored value on
 * every call.
 */
package unnamed;

public final class ConstantFactory implements Transformer {
    public final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override // unnamed.Transformer
    public Object transform(DependencyProvider2 manager) {
        return this.value;
    }
}
