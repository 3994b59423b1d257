/*
 * Shared static wiring for an API named Auth.PROXY_API, with a separate client instance exposed
 * beside it.
 */
package unnamed;

public final class AuthProxyApi {

    public static final ApiClient2.ClientKey<ProxyKey> CLIENT_KEY = new ApiClient2.ClientKey<>();

    public static final ApiClient2.ClientBuilder<ProxyKey, EmptyCallback> CLIENT_BUILDER = new ProxyClientBuilder();

    /**
     * Static fields initialize in text order, so CLIENT_KEY and CLIENT_BUILDER must stay above
     * this line or null is passed in.
     */
    public static final ApiClient2<EmptyCallback> PROXY_API =
            new ApiClient2<>("Auth.PROXY_API", CLIENT_BUILDER, CLIENT_KEY);

    public static final ProxyClientImpl PROXY_CLIENT = new ProxyClientImpl();
}
