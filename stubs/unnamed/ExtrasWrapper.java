package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a native ad's media item as the app reads it. */
public class ExtrasWrapper {
    public final ExtrasItem item;

    public ExtrasWrapper(ExtrasItem item) {
        this.item = item;
    }
}
