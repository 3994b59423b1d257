package unnamed;

// Stand-in for the ads SDK's copy of a Guava internal: one input future's value as a
// collection future keeps it.
public final class PresentValue<V> {
    public final V value;

    public PresentValue(V value) {
        this.value = value;
    }
}
