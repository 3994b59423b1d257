package unnamed;

/**
 * An event as EntryDispatchTask hands it to a handler (oa5).
 */
public class na5 {
}
