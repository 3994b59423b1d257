package unnamed;

/** Stand-in for an ad SDK's handler of app lifecycle events for one ad provider. */
public interface ProviderHandler {
}
