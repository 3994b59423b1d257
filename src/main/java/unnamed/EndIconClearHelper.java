/*
 * On initialize, removes the click and long-click listeners from the TextInputLayout's end icon,
 * so tapping the icon does nothing.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconClearHelper extends EndIconDelegate {
    public EndIconClearHelper(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void initialize() {
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconOnLongClickListener(null);
    }
}
