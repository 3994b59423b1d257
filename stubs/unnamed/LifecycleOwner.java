package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the owner of an ad view's lifecycle, around a client. */
public class LifecycleOwner extends EngineStore {
    public LifecycleOwner(Object client) {
    }
}
