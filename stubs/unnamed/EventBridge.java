package unnamed;

/** Stand-in for the Google Mobile Ads SDK's bridge to a loaded event program. */
public interface EventBridge {
}
