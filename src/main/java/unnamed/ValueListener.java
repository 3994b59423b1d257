/*
 * Callback interface with one method, which receives an int view mode.
 */
package unnamed;

public interface ValueListener {
    void onValueChanged(int viewMode);
}
