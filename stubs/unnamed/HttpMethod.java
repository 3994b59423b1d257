package unnamed;

// Stand-in for a library internal that the first commit's library copy FormUrlEncodedRequest names.
/** Request method of an HttpRequest. */
public enum HttpMethod {
    GET, POST
}
