/*
 * Moves and resizes a PositionedView from bounds sent in accepted messages: x, y, width and height
 * from the JSON payload become its FrameLayout top-left margins and size.
 */
package unnamed;

import android.widget.FrameLayout;

import org.json.JSONObject;

public class BoundsMessageHandler implements MessageListener2 {

	public final PositionedView view;

	public BoundsMessageHandler(final PositionedView view) {
		this.view = view;
	}

	@Override
	public void onMessage(ActionMessage2 message) {
		if (view.accepts(message)) {

			final JSONObject body = message.payload;

			// optInt yields 0 for a missing key.
			view.x = body.optInt("x");
			view.y = body.optInt("y");
			view.width = body.optInt("width");
			view.height = body.optInt("height");

			final FrameLayout.LayoutParams layoutParams =
					(FrameLayout.LayoutParams) view.getLayoutParams();

			layoutParams.setMargins(view.x, view.y, 0, 0);
			layoutParams.width = view.width;
			layoutParams.height = view.height;

			view.setLayoutParams(layoutParams);

		}
	}

}
