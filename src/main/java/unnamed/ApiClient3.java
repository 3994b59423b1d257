/*
 * Builds a client for a service interface whose requests all carry the caller's token in an
 * Authorization header. The generic createService stacks two interceptors on one OkHttp client,
 * sets 60-second timeouts, and hands that client, the base URL and a Gson converter factory to a
 * RestClient builder, which creates the service proxy. Each Api35 method forwards to the
 * two-argument createService, so they all yield the same kind of proxy.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient3 {

    /**
     * Every call builds a new OkHttp client, so proxies from separate calls share no connection
     * pool or settings.
     */
    public static <T> T createService(String accessToken, String baseUrl, Class<T> service) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // The token is appended verbatim as the header value, on top of whatever headers
                // the original request already had.
                Headers.Builder requestHeaders = original.headers().newBuilder()
                        .add("Authorization", accessToken);
                Request.Builder requestBuilder = original.newBuilder()
                        .headers(requestHeaders.build());
                return chain.proceed(requestBuilder.build());
            }
        });

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.level(HttpLoggingInterceptor.Level.BODY);
        // Keep the access token out of the logs
        logging.redactHeader("Authorization");

        // Added after the token interceptor, so it runs second and sees the request with the
        // Authorization header present, which redactHeader then masks; BODY level also logs full
        // request and response bodies.
        httpClient.addInterceptor(logging);

        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.build();

        RestClient.Builder retrofitBuilder = new RestClient.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.converterFactories.add(GsonConverterFactory.create());
        return retrofitBuilder.build().create(service);
    }

    /**
     * The cricket and general API at baseUrl (the someStringUC setting); the other names are the
     * same factory under the names its callers use.
     */
    public static Api35 createService(String accessToken, String baseUrl) {
        return createService(accessToken, baseUrl, Api35.class);
    }

    public static Api35 create(String accessToken, String baseUrl) {
        return createService(accessToken, baseUrl);
    }

    public static Api35 getService(String accessToken, String baseUrl) {
        return createService(accessToken, baseUrl);
    }

    public static Api35 getClient(String accessToken, String baseUrl) {
        return createService(accessToken, baseUrl);
    }

    public static Api35 getApi(String accessToken, String baseUrl) {
        return createService(accessToken, baseUrl);
    }

    public static Api35 getApiInterface(String accessToken, String baseUrl) {
        return createService(accessToken, baseUrl);
    }

    public static Api35 request(String accessToken, String baseUrl) {
        return createService(accessToken, baseUrl);
    }

    public static Api35 newRequest(String accessToken, String baseUrl) {
        return createService(accessToken, baseUrl);
    }
}
