package unnamed;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Decides whether a run of text is right-to-left.
 */
public interface TextDirectionHeuristic {
    boolean isRtl(CharSequence cs, int start, int count);
}
