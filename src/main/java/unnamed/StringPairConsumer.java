/*
 * Stores two strings. register casts the callback to StringPairCallback and calls accept with them
 * in stored order; other callback types throw ClassCastException.
 */
package unnamed;

public final class StringPairConsumer implements ListenerRegistrar {
    public final String first;
    public final String second;

    public StringPairConsumer(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void register(final Object callback) {
        final String first = this.first;
        final String second = this.second;
        ((StringPairCallback)callback).accept(first, second);
    }
}
