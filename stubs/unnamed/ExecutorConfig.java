package unnamed;

/** Stand-in for an ads SDK internal that a listener set is built from: a service module and the app component. */
public final class ExecutorConfig {
    public final ServiceModule service;
    public final AppComponent2 component;

    public ExecutorConfig(ServiceModule service, AppComponent2 component) {
        this.service = service;
        this.component = component;
    }
}
