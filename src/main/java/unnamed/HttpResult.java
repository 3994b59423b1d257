package unnamed;

/** What ViewParams.execute got back: the status code and the response body. */
public final class HttpResult {
    public final int statusCode;
    public final byte[] body;

    public HttpResult(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
