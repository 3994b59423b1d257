package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Four-character codes as ints.
 */
public final class StringCodes {

    private StringCodes() {
    }

    /** Packs the string's characters, one byte each, into an int, the first character highest. */
    public static int toIntegerCode(String code) {
        int result = 0;
        for (int i = 0; i < code.length(); i++) {
            result = (result << 8) | code.charAt(i);
        }
        return result;
    }
}
