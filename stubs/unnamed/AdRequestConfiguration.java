package unnamed;

/** Stand-in for the ads SDK's request configuration. */
public class AdRequestConfiguration {
}
