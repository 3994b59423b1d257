package unnamed;

/** Stand-in for the ads SDK's video stream settings: whether to pass no listener, and the HTTP timeouts. */
public final class StreamConfig {
    public boolean omitListener;
    public int connectTimeout;
    public int readTimeout;
}
