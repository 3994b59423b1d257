package unnamed;

/** Stand-in for the Google Mobile Ads SDK's presenters of a fragment-scoped ad: its event listeners, what starts and what is reset. */
public interface PresenterHost {
    ListenerBroadcaster2 getEventListeners();

    StartableSet getStartable();

    Resettable getConfigHolder();
}
