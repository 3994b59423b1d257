package unnamed;

/**
 * An auth token from the installations service, when it expires, and how the request went
 * (TokenResult holds the values).
 */
public abstract class TokenResultBase {
    public abstract String getToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract ResponseCode getResponseCode();

    /** Builds a TokenResult; the expiration timestamp is required. */
    public abstract static class Builder {
        public abstract Builder setTokenExpirationTimestamp(long timestamp);

        public abstract TokenResultBase build();
    }
}
