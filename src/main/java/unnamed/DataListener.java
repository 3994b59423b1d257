/*
 * Callback with a single no-argument method, onReady.
 */
package unnamed;

public interface DataListener {

    void onReady();
}
