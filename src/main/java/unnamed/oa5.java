package unnamed;

/**
 * Handles events (na5); EntryDispatchTask calls a with each one.
 */
public interface oa5 {
    void a(na5 event);
}
