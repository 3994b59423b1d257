package unnamed;

/** Stand-in for the OneSignal push SDK (push, not rebuilt): a session's influence.
 * How a push notification influenced the session an outcome happened in.
 */
public enum SessionInfluence {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED
}
