package unnamed;

// Stand-in for a library internal that the first commit's library copy RequestExecutor names.
/**
 * A request that RequestExecutor runs; T is the type its response is parsed into. RequestExecutor
 * reads no member of it.
 */
public abstract class HttpRequest2<T> {
}
