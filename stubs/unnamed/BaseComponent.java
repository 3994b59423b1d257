package unnamed;

// Stand-in for a library internal that the first commit's library copy AbstractComponent names.
/**
 * The base of AbstractComponent; no member of it is used.
 */
public abstract class BaseComponent {
}
