package unnamed;

// Stand-in for a library internal that the first commit's library copies FormUrlEncodedRequest and HttpRequestTask name.
/**
 * A request that ViewParams.execute sends (FormUrlEncodedRequest is the form POST); GET unless
 * a subclass sets the method.
 */
public class HttpRequest {
    public HttpMethod method = HttpMethod.GET;
    public String url;
    public String contentType;
    public byte[] body;

    public HttpRequest(String url, byte[] body) {
        this.url = url;
        this.body = body;
    }
}
