package unnamed;

// Stand-in for a library internal that the first commit's library copy PlayerOptions names.
/**
 * The marker type of PlayerOptions' constructor: the second parameter that only keeps that constructor apart
 * and that it never reads. Written from that one use; it holds nothing.
 */
public final class OptionsAccess {
    private OptionsAccess() {
    }
}
