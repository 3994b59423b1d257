package unnamed;

// Stand-in for an internal of the ads SDK: the component that presents a loaded ad.
public class ActivityComponent {
    public final AdObject ad;

    public ActivityComponent(AdObject ad) {
        this.ad = ad;
    }
}
