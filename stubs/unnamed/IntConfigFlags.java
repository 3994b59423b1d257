package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag values that give a number (no flag server: 0). */
public class IntConfigFlags {
    public long numericValue() {
        return 0;
    }
}
