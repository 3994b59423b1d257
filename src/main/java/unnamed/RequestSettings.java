package unnamed;

/** Timeouts that ViewParams applies to each connection, in milliseconds. */
public class RequestSettings {
    public int connectTimeoutMs = 15000;
    public int readTimeoutMs = 15000;
}
