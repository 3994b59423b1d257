package unnamed;

/** Stand-in for the measurement SDK's in-app service host (not rebuilt) whose tasks hand work to its event service. */
public class RefreshHost {
    public EventService service;
    public ComponentBase app;
}
