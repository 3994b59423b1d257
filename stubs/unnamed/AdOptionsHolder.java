package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the ad options handed to the remote ad manager. */
public class AdOptionsHolder {
    public final Object options;

    public AdOptionsHolder(Object options) {
        this.options = options;
    }
}
