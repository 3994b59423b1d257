package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the click state of an ad's views. */
public class ItemSet {
    public boolean clicked;
}
