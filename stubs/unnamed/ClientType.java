package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * The kind of client that sends a log request.
 */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
