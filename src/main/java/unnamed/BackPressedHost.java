/*
 * Adds access to the back-press dispatcher on top of ComponentHost.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedHost extends ComponentHost {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
