package unnamed;

// Stand-in for a library internal that the first commit's library copy ProfileProvider names.
/**
 * The profiles a ProfileProvider fetches.
 */
public class ProfileResult {
}
