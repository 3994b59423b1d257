package unnamed;

/**
 * ApiCallback under its shrunk names: a is onResponse, b is onFailure.
 */
public interface mn7<T> extends ApiCallback<T> {
    void a(kn7<T> call, ApiResponse9<T> response);

    void b(kn7<T> call, Throwable t);

    @Override
    default void onResponse(ApiCall<T> call, ApiResponse9<T> response) {
        a((kn7<T>) call, response);
    }

    @Override
    default void onFailure(ApiCall<T> call, Throwable t) {
        b((kn7<T>) call, t);
    }

    static <T> mn7<T> of(final ApiCallback<T> callback) {
        if (callback instanceof mn7) {
            return (mn7<T>) callback;
        }
        return new mn7<T>() {
            @Override
            public void a(kn7<T> call, ApiResponse9<T> response) {
                callback.onResponse(call, response);
            }

            @Override
            public void b(kn7<T> call, Throwable t) {
                callback.onFailure(call, t);
            }
        };
    }
}
