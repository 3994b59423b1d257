package unnamed;

/**
 * The kind of client that sends a log request.
 */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
