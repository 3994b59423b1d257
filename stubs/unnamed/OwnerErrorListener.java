package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the error listener an active view owner binds to its ad page. */
public class OwnerErrorListener {
    public final ActiveViewOwner owner;

    public OwnerErrorListener(ActiveViewOwner owner) {
        this.owner = owner;
    }
}
