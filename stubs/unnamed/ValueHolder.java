package unnamed;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * One "name=value" entry of a ToStringHelper, linked to the next.
 */
public final class ValueHolder {
    public String name;
    public Object value;
    public ValueHolder next;

    public ValueHolder(ToStringGuard token) {
    }
}
