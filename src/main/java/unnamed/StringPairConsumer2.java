/*
 * Stores two strings and, in apply, passes them in order to onPair of the input, which must be a
 * PairListener or the cast throws.
 */
package unnamed;

public final class StringPairConsumer2 implements ListenerAction {
    public final String first;
    public final String second;

    @Override
    public final void apply(Object input) {
        PairListener output = (PairListener) input;
        String first = this.first;
        output.onPair(first, this.second);
    }

    public StringPairConsumer2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
