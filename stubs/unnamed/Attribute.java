package unnamed;

/** Stand-in for the Google Mobile Ads SDK's typed attribute wrapping one event parameter. */
public abstract class Attribute {
    public final EventParam value;

    public Attribute(EventParam value) {
        this.value = value;
    }

    public abstract AttributeType getType();
}
