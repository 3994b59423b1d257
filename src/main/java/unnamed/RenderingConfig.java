/*
 * Holds the rendering-timeout config flag, keyed by name, defaulting to 60000 ms.
 */
package unnamed;

public final class RenderingConfig {
  public static ConfigFlag<Long> renderingTimeoutMs = ConfigFlag.create("gads:rendering:timeout_ms", 60000L);
}
