/*
 * Contract for fetching a string for a URL asynchronously, through a primary method and a fallback
 * method.
 */
package unnamed;

public interface StringRequestApi {
    ListenableTask<String> fetchPrimary(String url);
    ListenableTask<String> fetchFallback(String url);
}
