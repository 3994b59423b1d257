package unnamed;

/** Request method of an HttpRequest. */
public enum HttpMethod {
    GET, POST
}
