package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a builder of one ad format's subcomponent of the app's ad component. */
public class ProfileComponentBuilder {
    public final AppComponent2 component;

    public ProfileComponentBuilder(AppComponent2 component, CreationMarker marker) {
        this.component = component;
    }
}
