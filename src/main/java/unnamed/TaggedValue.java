/*
 * Immutable holder tying a value to a ValueSource and an int index; all three fields are final and
 * set only in the constructor.
 */
package unnamed;

public final class TaggedValue {
    public final ValueSource source;
    public final int index;
    public final Object value;

    public TaggedValue(ValueSource source, int index, Object value) {
        this.source = source;
        this.index = index;
        this.value = value;
    }
}
