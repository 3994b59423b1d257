package unnamed;

// Stand-in for an internal of the ads SDK (a shrunk name): a pending task's result.
public class m15 {
    public Object result;
}
