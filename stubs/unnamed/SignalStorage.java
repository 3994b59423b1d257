package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the storage of the ad-shield signals. */
public class SignalStorage {
}
