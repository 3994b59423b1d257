package unnamed;

// Stand-in for an internal of the ads SDK: a loaded ad and the components built for it.
public abstract class AdObject {
    public Components components;

    public static class Components {
        public ComponentHolder2 holder;
    }
}
