package unnamed;

import android.os.Bundle;

/** Stand-in for the Google Mobile Ads SDK's internal config value (ads are not rebuilt): a named value that keeps its default. */
public class ConfigValue<T> implements BundleConsumer<Bundle> {
    public final String name;
    public final T value;

    public ConfigValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public static <T> ConfigValue<T> create(String name, T value) {
        return new ConfigValue<>(name, value);
    }

    public T value() {
        return value;
    }

    @Override
    public void apply(Bundle signals) {
    }
}
