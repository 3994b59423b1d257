package unnamed;

/**
 * Factories for the football API at baseUrl (the someStringUB setting), under the names their
 * callers use. (ApiClientFactory's ad SDK client also goes by this name.)
 */
public class ApiClient {
    public final String apiKey;
    public final AdSession session;
    public final AdHolder2 holder;

    /** The ad SDK's client: its key, session and ad holder. */
    public ApiClient(String apiKey, AdSession session, AdHolder2 holder) {
        this.apiKey = apiKey;
        this.session = session;
        this.holder = holder;
    }
    public static ApiService2 create(String accessToken, String baseUrl) {
        return ApiClient3.createService(accessToken, baseUrl, ApiService2.class);
    }

    public static ApiService2 getService(String accessToken, String baseUrl) {
        return create(accessToken, baseUrl);
    }

    public static ApiService2 getClient(String accessToken, String baseUrl) {
        return create(accessToken, baseUrl);
    }

    public static ApiService2 getApiService(String accessToken, String baseUrl) {
        return create(accessToken, baseUrl);
    }

    public static ApiService2 createApiService(String accessToken, String baseUrl) {
        return create(accessToken, baseUrl);
    }
}
