package unnamed;

// Stand-in for a library internal that the first commit's library copy Stateful names.
/**
 * The controller a Stateful exposes; no member of it is used.
 */
public interface StateController {
}
