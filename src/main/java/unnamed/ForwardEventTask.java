/*
 * Captures every argument of a host event call so that handleEvent can run later, for example
 * after being posted to another thread. run forwards the arguments unchanged and in the same
 * order.
 */
package unnamed;

import android.os.Bundle;

public final class ForwardEventTask implements Runnable {
    public final ServiceHost host;
    public final String category;
    public final String action;
    public final long value;
    /**
     * Stored by reference, so changes made to the Bundle before run executes are what the host
     * receives.
     */
    public final Bundle params;
    public final boolean high;
    public final boolean immediate;
    public final boolean persist;
    public final String tag;

    public ForwardEventTask(ServiceHost host, String category, String action, long value, Bundle params,
            boolean high, boolean immediate, boolean persist, String tag) {
        super();
        this.host = host;
        this.category = category;
        this.action = action;
        this.value = value;
        this.params = params;
        this.high = high;
        this.immediate = immediate;
        this.persist = persist;
        this.tag = tag;
    }

    @Override
    public final void run() {
        this.host.handleEvent(this.category, this.action, this.value, this.params, this.high, this.immediate, this.persist, this.tag);
    }
}
