package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag values of one group (no flag server: every flag is off). */
public class ConfigRegistry {
    public static final ProviderWrapper<ConfigRegistry> instance = new ProviderWrapper<>(new ConfigRegistry());
    public static final ProviderWrapper<ConfigRegistry> current = instance;

    public static boolean isEnabled() {
        return instance.get().flagValue();
    }

    public static boolean isConsentCheckEnabled() {
        return instance.get().flagValue();
    }

    public boolean flagValue() {
        return false;
    }

    public Object getConfig() {
        return null;
    }
}
