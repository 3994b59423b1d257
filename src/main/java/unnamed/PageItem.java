package unnamed;

/**
 * One item of a page (PageHolder).
 */
public class PageItem {
}
