package unnamed;

/** Stand-in for an AndroidX core internal (the font request's reply consumer). */
public final class v8 {
    public interface c<T> {
        void a(T result);
    }
}
