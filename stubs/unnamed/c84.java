package unnamed;

// Stand-in for a Play services SMS retriever internal: the features its service must offer (none asked here).
public final class c84 {
    public static final xa0[] b = new xa0[0];
}
