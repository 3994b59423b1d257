package unnamed;

/** Stand-in for the measurement SDK's internal settings reader (not rebuilt): no stored settings. */
public class SettingsReader {
    public final Store store = new Store();

    public static class Store {
        public String getString(String appId, String key) {
            return null;
        }
    }
}
