package unnamed;

/** Stand-in for the ads SDK's request-started event that its shrunk code names gs1 (no listener is told here). */
public class gs1 implements ListenerRegistrar<Object> {
    public final wz0 config;

    public gs1(wz0 config) {
        this.config = config;
    }

    @Override
    public void register(Object listener) {
    }
}
