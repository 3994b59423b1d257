package unnamed;

// Stand-in for an internal of the ads SDK: the dependency-graph component of one loaded ad.
public class AdComponent {
    /** The services of the loaded ad (its cache client, event tracker and executor). */
    public AdServices services() {
        return new AdServices();
    }

    public AdapterWrapper getAdapterWrapper() {
        return null;
    }

    public Object getAd() {
        return null;
    }
}
