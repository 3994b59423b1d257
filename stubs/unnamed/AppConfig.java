package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The ad client's process-wide singletons, reached through {@code AppConfig.instance}. Written from its callers:
 * the device helpers (sdkUtils), the thread checks and the flag reader (flags; each flag reads as its default).
 */
public final class AppConfig {
    public static final AppConfig instance = new AppConfig();
    public static final AppConfig INSTANCE = instance, config = instance, settings = instance;
    public static final AppConfig shared = instance;
    public static final AppConfig current = instance;

    public final SdkUtils sdkUtils = new SdkUtils();
    public final AppSettings versionInfo = new AppSettings();
    public final ThreadUtils threadChecks = new ThreadUtils();
    public final AdServiceLocator.Flags flags = AdServiceLocator.instance.flags, preferences = flags, flagStore = flags;
    public final AdServiceLocator.Flags flagRegistry = flags;
    public final AdServiceLocator.Flags flagValues = flags, store = flags;
    public final AdServiceLocator.Flags flagReader = flags;

    public <T> T get(Preference<T> flag) {
        return flags.get(flag);
    }
}
