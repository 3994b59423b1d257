package unnamed;

/** Stand-in for the Google Mobile Ads SDK's module of a request-scoped component. */
public class RequestModule {
}
