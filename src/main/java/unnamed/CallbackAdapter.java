/*
 * Implements ButtonHost.ButtonListener while holding a fixed ViewModel target.
 */
package unnamed;

public class CallbackAdapter implements ButtonHost.ButtonListener {
    public final ViewModel target;

    public CallbackAdapter(ViewModel target) {
        this.target = target;
    }
}
