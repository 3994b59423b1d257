package unnamed;

// Stand-in for a library internal that the first commit's library copy EntryDispatchTask names.
/**
 * An event as EntryDispatchTask hands it to a handler (oa5).
 */
public class na5 {
}
