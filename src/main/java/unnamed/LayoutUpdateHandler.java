/*
 * Applies layout messages to a child view: position and size are read from the payload, stored on
 * the view and written into its FrameLayout parameters, then the indicator is re-anchored.
 */
package unnamed;

import android.widget.FrameLayout;

import org.json.JSONObject;

public class LayoutUpdateHandler implements MessageListener2 {
    public final AsyncChildView view;

    public LayoutUpdateHandler(AsyncChildView childView) {
        this.view = childView;
    }

    @Override
    public void onMessage(ActionMessage2 message) {
        // Messages the view does not handle are ignored entirely.
        if (AsyncChildView.handlesMessage(this.view, message)) {
            AsyncChildView view = this.view;
            JSONObject payload = message.payload;
            // optInt gives 0 for a missing key, so an absent width or height collapses the view to
            // zero size.
            view.currentX = payload.optInt("x");
            view.currentY = payload.optInt("y");
            view.currentWidth = payload.optInt("width");
            view.currentHeight = payload.optInt("height");
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(view.currentX, view.currentY, 0, 0);
            layoutParams.width = view.currentWidth;
            layoutParams.height = view.currentHeight;
            view.setLayoutParams(layoutParams);
            // Reposition the indicator as a square of 4 density units.
            if (view.indicatorEnabled && view.indicatorView != null) {
                int size = (int) (view.density * 4.0F);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
                // Top margin sits 4 density units above anchorY: density 2 and anchorY 100 give an
                // 8-pixel square at margin 92.
                params.setMargins(0, view.parentView.anchorY - (int) (view.density * 4.0F), 0, 0);
                params.gravity = 0;
                view.indicatorView.setLayoutParams(params);
            }
        }
    }
}
