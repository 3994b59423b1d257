/*
 * Holds an action name and its extras bundle, and when applied hands both to the writer under the
 * fixed tag "am".
 */
package unnamed;

import android.os.Bundle;

public final class ActionMessage implements ConfigAction {
    public final String action;
    public final Bundle extras;

    public ActionMessage(String action, Bundle extras) {
        this.action = action;
        this.extras = extras;
    }

    @Override
    public final void apply(ActionWriter writer) {
        writer.writeMessage("am", action, extras);
    }
}
