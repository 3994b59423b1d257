/*
 * Lazily created single holder of settings and an enabled flag; getInstance is synchronized, so
 * concurrent first calls create only one instance.
 */
package unnamed;

public class ConfigHolder {
    public static ConfigHolder instance;

    public AppSettings2 settings;
    public boolean enabled;

    public static synchronized ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }
}
