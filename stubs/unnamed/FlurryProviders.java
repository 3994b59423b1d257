package unnamed;

/** Stand-in for the Flurry SDK's provider observers: errors and events go to the agent (EventDispatcher3); sessions,
 * consent, location, network, time zone and device ids become report frames through Router; the rest are logged.
 */
public final class FlurryProviders {
    public static FlurryProviders instance;

    public final LocationResultCallback<Object> providerCrashReporter = logged("CrashProvider");
    public final LocationResultCallback<SessionData> providerSessionTracker = new SessionInfoHandler();
    public final LocationResultCallback<Object> providerEventLogger = logged("EventProvider");
    public final LocationResultCallback<ConsentData> providerUserTracker = new ConsentFrameHandler();
    public final LocationResultCallback<ResultInfo> providerErrorReporter = new EventDispatcher3();
    public final LocationResultCallback<IdBundle> providerDeviceInfo = new InstallationIdReporter();
    public final LocationResultCallback<NetworkState> providerNetworkMonitor = new NetworkEventHandler();
    public final LocationResultCallback<FlagOption> providerViewTracker = logged("NotificationProvider");
    public final LocationResultCallback<StatePair> providerAppState = logged("AppStateChangeProvider");
    public final LocationResultCallback<LocationState> providerLocationProvider = new LocationEventForwarder();
    public final LocationResultCallback<String> providerEventRegistry = logged("EventRegistry");
    public final LocationResultCallback<Object> providerConfigLoader = logged("ConfigProvider");
    public final LocationResultCallback<String> providerTimerManager = new TimeZoneCallback();
    public final LocationResultCallback<LocaleInfo> providerReportBuilder = logged("LocaleProvider");
    public final LocationResultCallback<Object> providerCrashLogger = logged("CrashLogProvider");

    /** An observer that logs each value at DEBUG under the provider's name. */
    public static <T> LocationResultCallback<T> logged(String providerName) {
        return value -> AgentLogger.log(3, "FlurryProviders", providerName + ": " + value);
    }
}
