package unnamed;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * The screen that starts a card's elevation animation; CardElevationAnimationListener takes it and needs nothing from it.
 */
public interface CardHost {
}
