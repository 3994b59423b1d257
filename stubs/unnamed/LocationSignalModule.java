package unnamed;

// Stand-in for a Google Mobile Ads SDK internal: the signal that adds a location to an ad request, from the request's parameters.
public class LocationSignalModule {
    public RequestParams params;
}
