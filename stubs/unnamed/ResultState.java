package unnamed;

// Stand-in for a library internal that the first commit's library copy ResultProvider names.
/**
 * The state a ResultProvider reports.
 */
public interface ResultState {
}
