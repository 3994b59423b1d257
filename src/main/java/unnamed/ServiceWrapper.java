/*
 * Gives a service access to parts of a wrapped AppComponent3. Its thread checks delegate to the
 * component's scheduler. Its getters return the component's analytics, job, auction, settings and
 * ad-tracking objects, and the session state is checked with requireInitialized before it is
 * returned.
 */
package unnamed;

public class ServiceWrapper extends AppComponentWrapper implements ServiceLifecycle {
    public ServiceWrapper(AppComponent3 component) {
        super(component);
    }

    @Override
    public void assertReady() {
        component.getScheduler()
                .assertOnScheduler();
    }

    @Override
    public void assertWorkerReady() {
        component.getScheduler()
                .assertOffScheduler();
    }

    public AnalyticsCore getAnalyticsCore() {
        return component.analyticsCore();
    }

    public JobHolder getJobHolder() {
        return component.jobHolder();
    }

    public AuctionHost getAuctionHost() {
        return component.auctionHost();
    }

    public AnalyticsImpl getAnalyticsImpl() {
        return component.analyticsImpl();
    }

    public UserSettings getUserSettings() {
        return component.userSettings();
    }

    public VisibleAdTracker getVisibleAdTracker() {
        return component.visibleAdTracker();
    }

    public void failFast() {
        component.reportUnsupported();
        // throw null raises a NullPointerException, so failFast never returns normally.
        throw null;
    }

    public SessionState getSessionState() {
        AppComponent3 graph = component;

        AppComponent3.requireInitialized(graph.sessionState);
        return graph.sessionState;
    }
}
