package unnamed;

/**
 * The controller a Stateful exposes; no member of it is used.
 */
public interface StateController {
}
