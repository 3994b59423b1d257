/*
 * Applies font-family changes from incoming messages to one DynamicTextView, mapping the code in
 * the message payload to a built-in typeface.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

/**
 * An updater that listens to updates to the fontFamily property of {@link DynamicTextView}.
 */
public class FontFamilyUpdater implements MessageListener2 {
    public final DynamicTextView view;

    @Override
    public void onMessage(ActionMessage2 snapshot) {
        // Messages the view does not match are ignored entirely.
        if (this.view.matches(snapshot)) {
            DynamicTextView playerView = this.view;
            Objects.requireNonNull(playerView);
            // optInt yields 0 when font_family is missing or not numeric, which selects the
            // default typeface below.
            playerView.fontFamily = snapshot.payload.optInt("font_family");
            // Codes outside 0 to 3 are still stored in fontFamily but leave the current typeface
            // unchanged.
            switch (playerView.fontFamily) {
                case 0:
                    playerView.setTypeface(Typeface.DEFAULT);
                    break;
                case 1:
                    playerView.setTypeface(Typeface.SERIF);
                    break;
                case 2:
                    playerView.setTypeface(Typeface.SANS_SERIF);
                    break;
                case 3:
                    playerView.setTypeface(Typeface.MONOSPACE);
                    break;
            }
        }
    }

    public FontFamilyUpdater(DynamicTextView view) {
        this.view = view;
    }
}
