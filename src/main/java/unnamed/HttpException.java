package unnamed;

import javax.annotation.Nullable;

/**
 * A non-2xx HTTP response, raised where only a body was expected.
 */
public final class HttpException extends RuntimeException {
    public final int code;
    public final String message;
    public final transient @Nullable ApiResponse9<?> response;

    public HttpException(ApiResponse9<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }
}
