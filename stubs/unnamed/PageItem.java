package unnamed;

// Stand-in for a library internal that the first commit's library copy PageHolder names.
/**
 * One item of a page (PageHolder).
 */
public class PageItem {
}
