package unnamed;

/** Stand-in for the Google Mobile Ads SDK's primary flag values (no flag server: off). */
public class PrimaryFlagValues {
    public boolean getValue() {
        return false;
    }
}
