package unnamed;

// Stand-in for a Google Play services internal.
/** Options of an API that has no client in this build (UnsupportedClientFactory refuses to build one). */
public interface ClientOptions extends ApiClient2.ApiOptions {
}
