/*
 * Immutable size value that wraps an AdSize3 and hands equality, hashing and its string form to
 * it, so two instances are equal exactly when their wrapped sizes are. The constants are preset
 * width and height pairs passed through the int constructor.
 */
package unnamed;

@Deprecated
public final class AdSize2 {
    public static final AdSize2 BANNER = new AdSize2(-1, -2);
    public static final AdSize2 FULL_BANNER = new AdSize2(468, 60);
    public static final AdSize2 LARGE_BANNER = new AdSize2(320, 50);
    public static final AdSize2 LEADERBOARD = new AdSize2(728, 90);
    public static final AdSize2 MEDIUM_RECTANGLE = new AdSize2(300, 250);
    public static final AdSize2 WIDE_SKYSCRAPER = new AdSize2(160, 600);
    public final AdSize3 wrappedSize;

    public AdSize2(int width, int height) {
        AdSize3 adSize = new AdSize3(width, height);
        this.wrappedSize = adSize;
    }

    public AdSize2(AdSize3 adSize) {
        this.wrappedSize = adSize;
    }

    @Override
    public final boolean equals(Object o2) {
        if (!(o2 instanceof AdSize2)) {
            return false;
        }
        AdSize2 adSize = (AdSize2) o2;
        return this.wrappedSize.equals(adSize.wrappedSize);
    }

    @Override
    public final int hashCode() {
        return this.wrappedSize.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the wrapped size's label field; no text is built here.
        return this.wrappedSize.label;
    }

}
