package unnamed;

/** Stand-in for the Flurry SDK's settings: the API key given at start-up. */
public final class FlurryConfig {
    public static FlurryConfig instance;

    /** The key set by the app; wins over defaultApiKey when not empty. */
    public String apiKey;
    public String defaultApiKey;

    public static synchronized FlurryConfig getInstance() {
        if (instance == null) {
            instance = new FlurryConfig();
        }
        return instance;
    }
}
