package unnamed;

public final class ConfigFlags {
    /** The ads flag definitions that the flag suppliers name before they read their group. */
    public static final java.util.List<Object> flags = FlagRegistry.flags;

    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isMuted;

    /**
     * The three flags are copied once. Later changes to options are not reflected.
     */
    public ConfigFlags(Options options) {
        this.isEnabled = options.enabled;
        this.isVisible = options.visible;
        this.isMuted = options.muted;
    }
}
