package unnamed;

public final class ConfigFlags {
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
