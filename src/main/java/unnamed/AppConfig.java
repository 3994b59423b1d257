package unnamed;

/**
 * The ad client's process-wide singletons, reached through {@code AppConfig.instance}. Written from its callers:
 * only the device helpers (sdkUtils) are held so far.
 */
public final class AppConfig {
    public static final AppConfig instance = new AppConfig();

    public static final AppConfig config = instance;

    public final SdkUtils sdkUtils = new SdkUtils();

    public final AdServiceLocator.Flags flags = AdServiceLocator.instance.flags;
    public final AdServiceLocator.Flags settings = flags;
    public final AdServiceLocator.Flags flagRegistry = flags;
}
