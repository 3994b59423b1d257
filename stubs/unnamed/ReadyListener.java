package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the listener an active view owner binds for its ad page being ready. */
public class ReadyListener {
    public final ActiveViewOwner owner;

    public ReadyListener(ActiveViewOwner owner) {
        this.owner = owner;
    }
}
