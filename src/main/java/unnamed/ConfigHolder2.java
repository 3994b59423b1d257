/*
 * Wraps a single ad configuration in an immutable holder.
 */
package unnamed;

public final class ConfigHolder2 {
    public final AdConfig config;

    public ConfigHolder2(AdConfig adConfig) {
        this.config = adConfig;
    }
}
