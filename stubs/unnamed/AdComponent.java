package unnamed;

// Stand-in for an internal of the ads SDK: the dependency-graph component of one loaded ad.
public class AdComponent {
    public AdapterWrapper getAdapterWrapper() {
        return null;
    }

    public Object getAd() {
        return null;
    }
}
