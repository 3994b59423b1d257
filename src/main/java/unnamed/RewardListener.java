package unnamed;

/**
 * Listener for rewards of rewarded zones, set on the controller once configured. The stand-in ad
 * service never grants a reward, so it is never called.
 */
public interface RewardListener {
}
