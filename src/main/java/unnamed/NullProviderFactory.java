/*
 * A provider whose get() always returns null. The constructor argument is ignored.
 */
package unnamed;

public final class NullProviderFactory implements Provider3 {
    @Override
    public final Object get() {
        return null;
    }

    public NullProviderFactory(TrioHolder trioHolder) {
    }
}
