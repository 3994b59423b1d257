package unnamed;

// Stand-in for a library internal that the first commit's library copy DefaultParam names.
/**
 * The base of DefaultParam; no member of it is used.
 */
public abstract class BaseParam {
}
