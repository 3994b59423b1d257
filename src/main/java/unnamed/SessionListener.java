/*
 * Callback pair for session results: one receives an error ConfigPair, the other an updated
 * ContestEntryParcelable.
 */
package unnamed;

public interface SessionListener {
    void onSessionError(ConfigPair errorMessage);
    void onSessionUpdate(ContestEntryParcelable team);
}
