package unnamed;

/**
 * The state a ResultProvider reports.
 */
public interface ResultState {
}
