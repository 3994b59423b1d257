package unnamed;

// Stand-in for a Firebase events internal that the first commit's library copy EntryDispatchTask names.
/**
 * Handles events (FirebaseEvent); EntryDispatchTask calls handle with each one.
 */
public interface FirebaseEventHandler {
    void handle(FirebaseEvent event);
}
