package unnamed;

/**
 * The ad client's process-wide singletons, reached through {@code AppConfig.instance}. Written from its callers:
 * only the device helpers (sdkUtils) are held so far.
 */
public final class AppConfig {
    public static final AppConfig instance = new AppConfig();
    public static final AppConfig shared = instance;
    public static final AppConfig current = instance;
    public static final AppConfig settings = instance;
    public static final AppConfig j = instance;

    public final SdkUtils sdkUtils = new SdkUtils();

    public final AdServiceLocator.Flags flags = AdServiceLocator.instance.flags;
    public final AdServiceLocator.Flags flagValues = flags, store = flags;
    public final AdServiceLocator.Flags flagReader = flags;
    public final AdServiceLocator.Flags f = flags;
}
