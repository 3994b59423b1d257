package unnamed;

// Stand-in for a library internal that the first commit's library copy AbstractRequest names.
/**
 * The base of AbstractRequest; no member of it is used.
 */
public abstract class RequestBase {
}
