package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the lifecycle listener that destroys a held ad page. */
public class AdLifecycleDestroyer {
    public final BridgeHolder holder;

    public AdLifecycleDestroyer(BridgeHolder holder) {
        this.holder = holder;
    }
}
