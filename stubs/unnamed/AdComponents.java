package unnamed;

// Stand-in for an internal of the ads SDK: the components its web view code reaches.
public final class AdComponents {
    public static final AdComponents current = new AdComponents();
    public final AdViewFactory adViewFactory = new AdViewFactory();
}
