package unnamed;

// Stand-in for an internal of the ads SDK: the size and settings an ad web view is made with.
public class AdSettings {
    public static AdSettings defaultSettings() {
        return new AdSettings();
    }
}
