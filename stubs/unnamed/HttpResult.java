package unnamed;

// Stand-in for a library internal that the first commit's library copy HttpRequestTask names.
/** What ViewParams.execute got back: the status code and the response body. */
public final class HttpResult {
    public final int statusCode;
    public final byte[] body;

    public HttpResult(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
