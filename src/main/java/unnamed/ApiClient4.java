package unnamed;

/**
 * Factories for the kabaddi screens, which use the same API and base URL (someStringUB) as
 * football, under the names their callers use.
 */
public class ApiClient4 {
    public static ApiService2 create(String accessToken, String baseUrl) {
        return ApiClient.create(accessToken, baseUrl);
    }

    public static ApiService2 getService(String accessToken, String baseUrl) {
        return create(accessToken, baseUrl);
    }

    public static ApiService2 getApi(String accessToken, String baseUrl) {
        return create(accessToken, baseUrl);
    }

    public static ApiService2 getTeamScorecard(String accessToken, String baseUrl) {
        return create(accessToken, baseUrl);
    }
}
