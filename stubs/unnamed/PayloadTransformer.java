package unnamed;

// Stand-in for a data-transport SDK internal (not rebuilt): turns an event's payload into its encoded form.
public interface PayloadTransformer<T, R> {
    R apply(T input);
}
