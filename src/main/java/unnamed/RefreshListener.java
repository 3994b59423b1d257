/*
 * Single-method callback for asking a listener to refresh.
 */
package unnamed;

public interface RefreshListener {
    void onRefresh();
}
