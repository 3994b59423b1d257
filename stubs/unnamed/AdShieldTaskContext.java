package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client: the runtime context
// its signal tasks run in.
public class AdShieldTaskContext {
    public Object b;

    public int h() {
        return 0;
    }
}
