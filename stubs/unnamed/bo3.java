package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): the runtime context
// its signal tasks run in.
public class bo3 {
    public Object b;

    public int h() {
        return 0;
    }
}
