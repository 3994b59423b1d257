package unnamed;

import com.google.android.material.textfield.TextInputLayout;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Sets up one end-icon mode (clear text, password toggle, none ...) on a TextInputLayout.
 */
public abstract class EndIconDelegate {

    public final TextInputLayout textInputLayout;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /** Puts this mode's icon listeners (and icon) on the layout. */
    public abstract void initialize();
}
