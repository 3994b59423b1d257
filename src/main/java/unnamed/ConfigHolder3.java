/*
 * Holds one mutable, publicly assignable ConfigSource3 reference.
 */
package unnamed;

public final class ConfigHolder3 {
    public ConfigSource3 config;
}
