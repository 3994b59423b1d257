package unnamed;

/**
 * A rule of the frame pipeline that PolicyModule shows each frame to.
 */
public abstract class BasePolicy {
}
