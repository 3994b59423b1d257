/*
 * Shows or hides the target view for each message the target matches. An absent "visible" flag
 * reads as false and gives INVISIBLE, which keeps the view's layout space.
 */
package unnamed;

import android.view.View;

public class VisibilityListener2 implements MessageListener2 {
    public final VisibilityEditText target;

    public VisibilityListener2(VisibilityEditText target) {
        this.target = target;
    }

    @Override
    public void onMessage(ActionMessage2 event) {
        if (target.matches(event)) {
            target.setVisibility(event.data.optBoolean("visible") ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
