package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the parameters of one ad request component. */
public class RequestParams {
    public RequestParams() {
    }

    public RequestParams(Object config, Object adConfig, String adapterName) {
    }
}
