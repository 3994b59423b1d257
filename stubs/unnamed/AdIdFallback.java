package unnamed;

// Stand-in for an internal of the ads SDK: the fallback of an advertising-id or app-signature
// signal whose fetch failed; it gives no signal.
public class AdIdFallback<T> implements ExceptionMapper<Throwable, T> {
    public final Object owner;

    public AdIdFallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public T map(Throwable cause) {
        return null;
    }
}
