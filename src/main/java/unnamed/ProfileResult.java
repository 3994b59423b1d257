package unnamed;

/**
 * The profiles a ProfileProvider fetches.
 */
public class ProfileResult {
}
