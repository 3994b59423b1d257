package unnamed;

/**
 * A request that RequestExecutor runs; T is the type its response is parsed into. RequestExecutor
 * reads no member of it.
 */
public abstract class HttpRequest2<T> {
}
