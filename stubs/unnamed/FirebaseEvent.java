package unnamed;

// Stand-in for a Firebase events internal that the first commit's library copy EntryDispatchTask names.
/**
 * An event as EntryDispatchTask hands it to a handler (FirebaseEventHandler).
 */
public class FirebaseEvent {
}
