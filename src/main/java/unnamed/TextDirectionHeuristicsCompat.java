/*
 * Supplies four text-direction heuristics: fixed LTR and RTL, and first-strong variants that
 * return the direction of the first strongly directional character. The first-strong variants fall
 * back to LTR or RTL when no such character is found. BaseHeuristic checks the range, asks its
 * algorithm, and maps RTL to true, OK to false and UNKNOWN to the heuristic's default. With no
 * algorithm it returns the default directly.
 */
package unnamed;

public final class TextDirectionHeuristicsCompat {
    /**
     * A null algorithm means LTR answers false for any valid range, and RTL below answers true.
     */
    public static final TextDirectionHeuristic LTR = new TextDirectionHeuristicsCompat.DefaultHeuristic((TextDirectionHeuristicsCompat.TextDirectionAlgorithm)null, false);
    public static final TextDirectionHeuristic RTL;
    public static final TextDirectionHeuristic FIRSTSTRONG_LTR;
    public static final TextDirectionHeuristic FIRSTSTRONG_RTL;

    static {
        RTL = new TextDirectionHeuristicsCompat.DefaultHeuristic((TextDirectionHeuristicsCompat.TextDirectionAlgorithm)null, true);
        // Both first-strong heuristics share one stateless algorithm instance and differ only in
        // their fallback.
        TextDirectionHeuristicsCompat.TextDirectionAlgorithm algorithm = TextDirectionHeuristicsCompat.FirstStrongAlgorithm.INSTANCE;
        FIRSTSTRONG_LTR = new TextDirectionHeuristicsCompat.DefaultHeuristic(algorithm, false);
        FIRSTSTRONG_RTL = new TextDirectionHeuristicsCompat.DefaultHeuristic(algorithm, true);
    }

    /**
     * checkRtl results: RTL (0) means a right-to-left character came first, OK (1) a left-to-right
     * one, and UNKNOWN (2) that no strong character was found.
     */
    public interface TextDirectionAlgorithm {
        int OK = 1;
        int RTL = 0;
        int UNKNOWN = 2;

        int checkRtl(final CharSequence cs, final int start, final int count);
    }

    public abstract static class BaseHeuristic implements TextDirectionHeuristic {
        public final TextDirectionHeuristicsCompat.TextDirectionAlgorithm algorithm;

        public BaseHeuristic(TextDirectionHeuristicsCompat.TextDirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        public boolean isRtl(CharSequence cs, int start, int count) {
            // The range must satisfy start ≥ 0, count ≥ 0 and start + count ≤ length. For a length
            // of 5, start 3 with count 2 passes, while count 3 throws IllegalArgumentException.
            if (start >= 0 && count >= 0 && cs.length() - count >= start) {
                TextDirectionHeuristicsCompat.TextDirectionAlgorithm algorithm = this.algorithm;
                boolean result;
                if (algorithm == null) {
                    result = this.defaultIsRtl();
                } else {
                    int rtl = algorithm.checkRtl(cs, start, count);
                    // Any result other than RTL or OK, including UNKNOWN, falls back to the
                    // heuristic's default.
                    if (rtl != TextDirectionHeuristicsCompat.TextDirectionAlgorithm.RTL) {
                        if (rtl == TextDirectionHeuristicsCompat.TextDirectionAlgorithm.OK) {
                            result = false;
                        } else {
                            result = this.defaultIsRtl();
                        }
                    } else {
                        result = true;
                    }
                }

                return result;
            } else {
                throw new IllegalArgumentException();
            }
        }

        public abstract boolean defaultIsRtl();
    }

    public static class DefaultHeuristic extends TextDirectionHeuristicsCompat.BaseHeuristic {
        public final boolean defaultIsRtl;

        public DefaultHeuristic(TextDirectionHeuristicsCompat.TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
            super(algorithm);
            this.defaultIsRtl = defaultIsRtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return this.defaultIsRtl;
        }
    }

    public static class FirstStrongAlgorithm implements TextDirectionHeuristicsCompat.TextDirectionAlgorithm {
        public static final TextDirectionHeuristicsCompat.FirstStrongAlgorithm INSTANCE = new TextDirectionHeuristicsCompat.FirstStrongAlgorithm();

        @Override
        public int checkRtl(CharSequence cs, int start, int count) {
            int result = TextDirectionHeuristicsCompat.TextDirectionAlgorithm.UNKNOWN;

            // Scanning stops at the first result that is not UNKNOWN or at the range end. A count
            // of 0 returns UNKNOWN, so the default decides.
            for(int i = start; i < start + count && result == TextDirectionHeuristicsCompat.TextDirectionAlgorithm.UNKNOWN; ++i) {
                // Each UTF-16 char is classified on its own with Character.getDirectionality.
                byte directionality = Character.getDirectionality(cs.charAt(i));
                TextDirectionHeuristic ltr = TextDirectionHeuristicsCompat.LTR;
                switch(directionality) {
                    // Character's left-to-right, left-to-right embedding and left-to-right
                    // override classes end the scan as OK.
                    case 0:
                    case 14:
                    case 15:
                        result = TextDirectionHeuristicsCompat.TextDirectionAlgorithm.OK;
                        break;
                    // Character's right-to-left, right-to-left Arabic, right-to-left embedding and
                    // right-to-left override classes end the scan as RTL.
                    case 1:
                    case 2:
                    case 16:
                    case 17:
                        result = TextDirectionHeuristicsCompat.TextDirectionAlgorithm.RTL;
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    // Weak, neutral and undefined classes keep scanning. For "12 b", the digits
                    // and the space stay UNKNOWN and 'b' yields OK, so FIRSTSTRONG_RTL still
                    // answers false.
                    default:
                        result = TextDirectionHeuristicsCompat.TextDirectionAlgorithm.UNKNOWN;
                }
            }

            return result;
        }
    }
}
