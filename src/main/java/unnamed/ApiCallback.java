/*
 * Callback pair for an asynchronous API call: one method receives the response, the other the
 * throwable on failure.
 */
package unnamed;

public interface ApiCallback<T> {

    void onResponse(ApiCall<T> call, ApiResponse9<T> response);

    void onFailure(ApiCall<T> call, Throwable throwable);
}
