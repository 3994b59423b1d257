package unnamed;

// Stand-in for the ads SDK's copy of a Guava internal (a shrunk name): one input future's value as a
// collection future keeps it.
public final class a83<V> {
    public final V a;

    public a83(V a) {
        this.a = a;
    }
}
