/*
 * Callback contract for a page being shown or hidden.
 */
package unnamed;

public interface PageListener {
    void onPageShown();
    void onPageHidden();
}
