package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * A rule of the frame pipeline that PolicyModule shows each frame to.
 */
public abstract class BasePolicy {
}
