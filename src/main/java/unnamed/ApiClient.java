package unnamed;

/**
 * Factories for the football API at baseUrl (the someStringUB setting), under the names their
 * callers use. (ApiClientFactory's ad SDK client also goes by this name.)
 */
public class ApiClient {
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
