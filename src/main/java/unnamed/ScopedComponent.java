/*
 * Holds the app component with a pending ad load task and request bundle, both null until
 * assigned.
 */
package unnamed;

public final class ScopedComponent {
    public final AppComponent component;
    public AdLoadTask pendingAd;
    public RequestBundle pendingRequest;

    public ScopedComponent(AppComponent appComponent, CreationMarker marker) {
        this.component = appComponent;
    }
}
