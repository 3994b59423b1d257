package unnamed;

// Stand-in for a library internal that the first commit's library copy CookieEnabledClient names.
/** Timeouts that ViewParams applies to each connection, in milliseconds. */
public class RequestSettings {
    public int connectTimeoutMs = 15000;
    public int readTimeoutMs = 15000;
}
