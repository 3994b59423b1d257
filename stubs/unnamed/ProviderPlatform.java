package unnamed;

/** Stand-in for an ad SDK's description of the platform its provider handlers run on. */
public class ProviderPlatform {
}
