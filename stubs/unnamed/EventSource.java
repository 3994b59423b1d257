package unnamed;

// Stand-in for an internal of the ads SDK: a task of a chain under its key and name, as a future.
public class EventSource<K, V> extends ForwardingFuture3<V> {
    public final K label;
    public final K payload;
    public final String value;
    public final String tag;

    public EventSource(K key, String name, ListenableTask<V> upstream) {
        super(upstream);
        this.label = key;
        this.payload = key;
        this.value = name;
        this.tag = name;
    }
}
