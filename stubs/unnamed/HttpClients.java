package unnamed;

/** Stand-in for the Google Mobile Ads SDK's request-scoped builders: the request bundle's builder factory. */
public final class HttpClients {
    public static class ComponentBuilderFactory extends RequestBundle.ComponentBuilderFactory {
    }
}
