package unnamed;

/**
 * The base of AbstractRequest; no member of it is used.
 */
public abstract class RequestBase {
}
