/*
 * Applies visibility messages aimed at one AsyncChildView and, when mirroring is on, copies the
 * result to its linked view.
 */
package unnamed;

import android.view.View;

public class VisibilityUpdater implements MessageListener2 {
    public final AsyncChildView target;

    public VisibilityUpdater(AsyncChildView asyncChildView) {
        target = asyncChildView;
    }

    @Override
    public void onMessage(ActionMessage2 actionMessage) {
        // Messages for any other target are ignored.
        if (AsyncChildView.isTargetMessage(target, actionMessage)) {
            int visibility;
            // Only a true visible flag shows the view; otherwise it becomes INVISIBLE, which keeps
            // its layout space.
            if (actionMessage.payload.optBoolean("visible")) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.INVISIBLE;
            }
            target.setVisibility(visibility);
            // The linked view follows the target's visibility when enabled
            if (!target.mirrorsVisibility) {
                return;
            }
            View linked = target.linkedView;
            if (linked == null) {
                return;
            }
            linked.setVisibility(visibility);
        }
    }

}
