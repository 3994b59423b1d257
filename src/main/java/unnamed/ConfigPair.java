/*
 * Pairs a module holder with a server response as one immutable value.
 */
package unnamed;

public final class ConfigPair {

    public final ModuleHolder primary;
    public final ServerResponse secondary;

    public ConfigPair(ModuleHolder dynamite, ServerResponse config) {
        this.primary = dynamite;
        this.secondary = config;
    }
}
