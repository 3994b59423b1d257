package unnamed;

/**
 * Wraps one AdHolder2 reference and holds no other state.
 */
public final class SourceHolder {
    public final AdHolder2 source;
    // As a provider module (SourceFactoryProvider reads it): the preferences a flag is read from.
    public android.content.SharedPreferences instance;

    public SourceHolder(AdHolder2 adHolder2) {
        this.source = adHolder2;
    }

}
