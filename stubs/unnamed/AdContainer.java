package unnamed;

// Stand-in for an internal of the ads SDK: the container of a banner ad view, which is refreshed
// when the user's consent changes; no banner is shown here.
public class AdContainer {
    public AdView adView;

    /** The banner view, as the consent listener refreshes it. */
    public interface AdView {
        void refresh();
    }
}
