package unnamed;

/**
 * Decides whether a run of text is right-to-left.
 */
public interface TextDirectionHeuristic {
    boolean isRtl(CharSequence cs, int start, int count);
}
