package unnamed;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

/**
 * An HTTP response: the raw OkHttp response, the converted body of a 2xx response, or the error
 * body of any other.
 */
public class ApiResponse9<T> {
    public final okhttp3.Response rawResponse;
    public final @Nullable T body;
    public final @Nullable ResponseBody errorBody;

    public ApiResponse9(okhttp3.Response rawResponse, @Nullable T body, @Nullable ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    public int code() {
        return rawResponse.code();
    }

    public String message() {
        return rawResponse.message();
    }

    public boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }

    @Override
    public String toString() {
        return rawResponse.toString();
    }
}
