package unnamed;

/** Stand-in for the Google Mobile Ads SDK's offline utilities binder interface. */
public interface OfflineUtils extends IntentListener {
}
