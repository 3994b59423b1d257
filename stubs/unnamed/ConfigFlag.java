package unnamed;

/** Stand-in for the ads SDK's self-reading "gads:" flag: no flag server, so it reads its default. */
public final class ConfigFlag<T> {
    public final String name;
    public final T defaultValue;

    public ConfigFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static ConfigFlag<Boolean> ofBoolean(String name, boolean defaultValue) {
        return new ConfigFlag<>(name, defaultValue);
    }

    public static <T> ConfigFlag<T> create(String name, T defaultValue) {
        return new ConfigFlag<>(name, defaultValue);
    }

    public T get() {
        return defaultValue;
    }
}
