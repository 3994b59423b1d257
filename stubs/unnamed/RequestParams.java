package unnamed;

import java.util.List;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the parameters of one ad request component. */
public class RequestParams {
    public Object adSize;
    public String adUnitId;
    public AppEventListenerParcel appEventListener;
    public Object appEventPrimaryValue;
    public Object appEventSecondaryValue;
    public List<String> features;
    public List<String> keywords;
    public Object interceptor;
    public Object sink;
    public Scope2 scope;
    public Options options;
    public AdRequest3 request;

    public RequestParams() {
    }

    public RequestParams(Object config, Object adConfig, String adapterName) {
    }
}
