package unnamed;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * The channel type that ContentSource extends; no caller uses a member of it.
 */
public interface DataChannel {
}
