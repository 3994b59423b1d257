/*
 * Immutable options copied from a mutable Builder at construction. The builder's defaults are
 * disabled, unlocked, maxCount -1 and sizeMode 1. config stays null unless it is set.
 */
package unnamed;

public final class PlayerOptions {
    public final boolean enabled;
    public final int maxCount;
    public final boolean locked;
    public final int sizeMode;
    public final ConfigFlags config;

    public static final class Builder {
        public boolean enabled = false;

        public int maxCount = -1;

        public boolean locked = false;

        public int sizeMode = 1;

        public ConfigFlags config;
    }

    /**
     * Each field is copied once, so later changes to the builder do not reach this object.
     */
    public PlayerOptions(Builder builder, OptionsAccess access) {
        this.enabled = builder.enabled;
        this.maxCount = builder.maxCount;
        this.locked = builder.locked;
        this.sizeMode = builder.sizeMode;
        this.config = builder.config;
    }
}
