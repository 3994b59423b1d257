/*
 * A toggle button that runs a theme check and then loads background-tint attributes through a
 * helper, using the platform toggle-button style as its default attribute.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class AppCompatToggleButton extends ToggleButton {
    public final BackgroundTintHelper toggleHelper;

    public AppCompatToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyleToggle);

        ThemeUtils3.checkAppCompatTheme(this, getContext());

        toggleHelper = new BackgroundTintHelper(this);
        // The same default style attribute is passed here as to the superclass, so tint values
        // resolve from the same style.
        toggleHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
    }
}
