/*
 * Immutable holder for an HTTP status code, its header list and an optional body stream with its
 * length.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {
  public final int statusCode;
  public final List<HttpHeader> headers;

  /** -1 if not set. */
  public final int contentLength;
  /** Null if a body isn't present. */
  public final InputStream body;

  /**
   * Header-only responses use the markers documented on the fields: length -1 and a null body.
   */
  public HttpResponse(int statusCode, List<HttpHeader> headers) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.contentLength = -1;
    this.body = null;
  }

  public HttpResponse(int statusCode, List<HttpHeader> headers, int contentLength, InputStream body) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.contentLength = contentLength;
    this.body = body;
  }
}
