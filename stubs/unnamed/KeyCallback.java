package unnamed;

// Stand-in for an internal of the ads SDK: the fallback of one mediation network's signals whose
// collection failed or timed out; it gives none.
public class KeyCallback implements ExceptionMapper<Throwable, Object> {
    public final String key;

    public KeyCallback(String key) {
        this.key = key;
    }

    @Override
    public Object map(Throwable cause) {
        return null;
    }
}
