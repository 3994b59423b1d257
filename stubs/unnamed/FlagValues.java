package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag values of one group (no flag server: none set). */
public class FlagValues {
    public Object getValue() {
        return null;
    }

    public long getLongValue() {
        return 0;
    }
}
