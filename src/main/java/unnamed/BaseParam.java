package unnamed;

/**
 * The base of DefaultParam; no member of it is used.
 */
public abstract class BaseParam {
}
