package unnamed;

/**
 * Factories for the kabaddi API (KabaddiApi, base URL someStringUB), under the names their
 * callers use.
 */
public class ApiClient4 {
    public static KabaddiApi create(String accessToken, String baseUrl) {
        return ApiClient3.createService(accessToken, baseUrl, KabaddiApi.class);
    }

    public static KabaddiApi getService(String accessToken, String baseUrl) {
        return create(accessToken, baseUrl);
    }

    public static KabaddiApi getApi(String accessToken, String baseUrl) {
        return create(accessToken, baseUrl);
    }

    public static KabaddiApi getTeamScorecard(String accessToken, String baseUrl) {
        return create(accessToken, baseUrl);
    }
}
