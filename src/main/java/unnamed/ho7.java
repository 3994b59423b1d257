package unnamed;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

/**
 * ApiResponse9 under its shrunk name; b is the body. Every response the client makes is an ho7.
 */
public final class ho7<T> extends ApiResponse9<T> {
    public final @Nullable T b;

    public ho7(okhttp3.Response rawResponse, @Nullable T body, @Nullable ResponseBody errorBody) {
        super(rawResponse, body, errorBody);
        this.b = body;
    }
}
