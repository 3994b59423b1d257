package unnamed;

/** Stand-in for the Google Mobile Ads SDK's service flag values (no flag server: off). */
public class ServiceFlagValues {
    public boolean getValue() {
        return false;
    }
}
