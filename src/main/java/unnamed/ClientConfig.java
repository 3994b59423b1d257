/*
 * Holds an Android context and two AdSlot values in final public fields, set once by the
 * constructor and read directly.
 */
package unnamed;

import android.content.Context;

public class ClientConfig {
    public final Context context;
    public final AdSlot primarySlot;
    public final AdSlot secondarySlot;

    public ClientConfig(Context context, AdSlot primarySlot, AdSlot secondarySlot) {
        this.context = context;
        this.primarySlot = primarySlot;
        this.secondarySlot = secondarySlot;
    }
}
