package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the network feature of an ad service graph. */
public class NetworkConfig {
}
