package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the helper of the SDK's storage. */
public class StorageHelper {
}
