package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the storage of the SDK's keys. */
public class KeyStorage {
}
