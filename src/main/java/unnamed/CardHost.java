package unnamed;

/**
 * The screen that starts a card's elevation animation; CardElevationAnimationListener takes it and needs nothing from it.
 */
public interface CardHost {
}
