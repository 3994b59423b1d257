/*
 * Holds a config flag for signals collection on the service, defaulting to true.
 */
package unnamed;

public final class SignalsFlags {
  public static ConfigFlag<Boolean> signalsCollectionEnabled =
      ConfigFlag.create("gads:signals_collection_on_service:enabled", true);
}
