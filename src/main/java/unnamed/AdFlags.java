/*
 * Declares two boolean configuration flags, keyed by string names, that both default to false.
 */
package unnamed;

public final class AdFlags {
    public static ConfigFlag<Boolean> adKeyEnabledFlag = ConfigFlag.ofBoolean("gads:ad_key_enabled", false);
    public static ConfigFlag<Boolean> adShieldInstrumentationFlag = ConfigFlag.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
