/*
 * Holds a head PageItem alongside a list of PageItems, with no logic of its own.
 */
package unnamed;

import java.util.List;

public class PageHolder {
    public PageItem head;

    public List<PageItem> items;
}
