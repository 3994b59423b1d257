package unnamed;

/**
 * Stand-in for the ad SDK's (AdColony's) ad container view: the anchor its child views' indicators
 * are placed against. (Smallest version for the child views; s2 owns the name.)
 */
public class ContainerView {
    public int anchorY;
}
