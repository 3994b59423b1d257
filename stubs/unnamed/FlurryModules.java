/*
 * Builds one provider for each kind of report data. The session, notification and location
 * providers share appState, and getInstance returns the static field without creating it.
 */
package unnamed;

/** Stand-in for the Flurry SDK's providers, one per kind of report data; AgentSetup makes the one instance (null
 * until then); kinds with no source here publish nothing.
 */
public final class FlurryModules {
    public static FlurryModules instance;

    public final LifecycleProvider appState = new LifecycleProvider();
    public final BaseProvider<Object> crashReporter = new BaseProvider<>("CrashProvider");
    public final SessionProvider sessionTracker = new SessionProvider(appState);
    public final BaseProvider<Object> eventLogger = new BaseProvider<>("EventProvider");
    public final ConsentContentProvider userTracker = new ConsentContentProvider();
    public final FlurryErrorProvider errorReporter = new FlurryErrorProvider();
    public final IdProvider deviceInfo = new IdProvider();
    public final NetworkProvider networkMonitor = new NetworkProvider();
    public final NotificationProvider viewTracker = new NotificationProvider(appState);
    public final LocationProvider locationProvider = new LocationProvider(appState);
    public final EventRegistry eventRegistry = new EventRegistry();
    public final BaseProvider<Object> configLoader = new BaseProvider<>("ConfigProvider");
    public final TimeZoneProvider timerManager = new TimeZoneProvider();
    public final LocaleTracker reportBuilder = new LocaleTracker();
    public final BaseProvider<Object> crashLogger = new BaseProvider<>("CrashLogProvider");

    public static synchronized FlurryModules getInstance() {
        return instance;
    }
}
