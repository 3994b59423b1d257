package unnamed;

/**
 * How a push notification influenced the session an outcome happened in.
 */
public enum SessionInfluence {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED
}
