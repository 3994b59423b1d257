package unnamed;

/** Stand-in for an ads SDK internal (not rebuilt): where the video player's callbacks come from. */
public class CallbackSource {
    /** One callback the player hands its dispatcher. */
    public interface Callback {
    }
}
