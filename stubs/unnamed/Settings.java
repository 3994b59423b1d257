package unnamed;

/** Stand-in for the Google Mobile Ads SDK's settings: the server-set flags (no flag server: each reads its default). */
public class Settings {
    public static final Settings settings = new Settings();

    public final AdServiceLocator.Flags flags = AdServiceLocator.instance.flags;
}
