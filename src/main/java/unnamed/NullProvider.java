/*
 * Provider whose get always returns null; its constructor does nothing with its argument.
 */
package unnamed;

public final class NullProvider implements Provider3 {
    public NullProvider(TrioHolder trioHolder) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
