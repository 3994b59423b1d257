package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the server-set settings a runtime part reads; each reads as its default. */
public class ConfigurationAction {
    public final AppComponent3.Config settings = new AppComponent3.Config();
}
