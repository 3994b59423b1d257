/*
 * Immutable value holding a token, its expiry timestamp and a response code, with value-based
 * equals, hashCode and toString; Builder requires only the timestamp, so token and responseCode
 * may be null.
 */
package unnamed;

public final class TokenResult extends TokenResultBase {
    public final String token;
    public final long expirationTimestamp;
    public final ResponseCode responseCode;

    public TokenResult(String token, long expirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public String getToken() {
        return this.token;
    }

    @Override
    public long getTokenExpirationTimestamp() {
        return this.expirationTimestamp;
    }

    @Override
    public ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TokenResultBase compares by its getters, so a different subclass with the same three
        // values is equal.
        if (!(o instanceof TokenResultBase)) {
            return false;
        }
        final TokenResultBase other = (TokenResultBase)o;
        final String token = this.token;
        boolean sameToken = true;
        if (token == null) {
            if (other.getToken() != null) {
                sameToken = false;
            }
        }
        else if (!token.equals(other.getToken())) {
            sameToken = false;
        }
        // Nulls are equal only to nulls, for the token here and the response code below.
        if (!sameToken || this.expirationTimestamp != other.getTokenExpirationTimestamp()) {
            return false;
        }
        final ResponseCode responseCode = this.responseCode;
        final ResponseCode otherResponseCode = other.getResponseCode();
        if (responseCode == null) {
            return otherResponseCode == null;
        }
        return responseCode.equals(otherResponseCode);
    }

    @Override
    public int hashCode() {
        final String token = this.token;
        int tokenHash;
        if (token == null) {
            tokenHash = 0;
        }
        else {
            tokenHash = token.hashCode();
        }
        final long expirationTimestamp = this.expirationTimestamp;
        // Folds the high 32 bits into the low ones: 4294967297 hashes to 0, and 5 hashes to 5.
        final int timestampHash = (int)(expirationTimestamp ^ expirationTimestamp >>> 32);
        final ResponseCode responseCode = this.responseCode;
        int hashCode;
        if (responseCode == null) {
            hashCode = 0;
        }
        else {
            hashCode = responseCode.hashCode();
        }
        // * binds tighter than ^, so this is ((tokenHash ^ 0xF4243) * 1000003 ^ timestampHash) *
        // 1000003 ^ responseHash, with int overflow wrapping; equal values always give equal
        // results.
        return (timestampHash ^ (tokenHash ^ 0xF4243) * 1000003) * 1000003 ^ hashCode;
    }

    @Override
    public String toString() {
        // A result built with only a zero timestamp prints TokenResult{token=null,
        // tokenExpirationTimestamp=0, responseCode=null}.
        final StringBuilder builder = new StringBuilder("TokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.expirationTimestamp);
        builder.append(", responseCode=");
        builder.append(this.responseCode);
        builder.append("}");
        return builder.toString();
    }

    public static final class Builder extends TokenResultBase.Builder
    {
        public String token;
        /**
         * Boxed so an unset timestamp shows as null rather than 0.
         */
        public Long expirationTimestamp;
        public ResponseCode responseCode;

        @Override
        public TokenResultBase.Builder setTokenExpirationTimestamp(final long timestamp) {
            this.expirationTimestamp = timestamp;
            return this;
        }

        @Override
        public TokenResultBase build() {
            // Collects the names of missing required fields; only the timestamp is checked, so a
            // builder with nothing set throws with the message "Missing required properties:
            // tokenExpirationTimestamp".
            String s = "";
            if (this.expirationTimestamp == null) {
                s = " tokenExpirationTimestamp";
            }
            if (s.isEmpty()) {
                // The Long is unboxed for the constructor, and the check above means it cannot be
                // null here.
                return new TokenResult(this.token, this.expirationTimestamp, this.responseCode);
            }
            throw new IllegalStateException("Missing required properties:" + s);
        }
    }
}
