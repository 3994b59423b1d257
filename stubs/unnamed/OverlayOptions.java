package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the options of an ad overlay: its background bitmap's key, and how it is blurred. */
public class OverlayOptions {
    public Integer count;
    public boolean skippable;
    public float volume;
}
