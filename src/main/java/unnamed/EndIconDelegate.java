package unnamed;

import com.google.android.material.textfield.TextInputLayout;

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
