package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the scope of one ad request in the app's ad component. */
public class RequestScope {
    public final AppComponent2 component;
    public final RequestParams params;

    public RequestScope(AppComponent2 component, RequestParams params, CreationMarker marker) {
        this.component = component;
        this.params = params;
    }
}
