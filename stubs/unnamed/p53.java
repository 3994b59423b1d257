package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): its process-wide flags.
public final class p53 {
    public static Object u;

    private p53() {
    }
}
