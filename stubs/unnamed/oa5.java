package unnamed;

// Stand-in for a library internal that the first commit's library copy EntryDispatchTask names.
/**
 * Handles events (na5); EntryDispatchTask calls a with each one.
 */
public interface oa5 {
    void a(na5 event);
}
