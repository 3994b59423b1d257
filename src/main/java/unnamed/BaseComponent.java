package unnamed;

/**
 * The base of AbstractComponent; no member of it is used.
 */
public abstract class BaseComponent {
}
