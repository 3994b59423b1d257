/*
 * Accessibility command that moves a bottom sheet to a state fixed at construction, so one
 * instance serves each target state that is registered.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior<?> behavior;
    /**
     * Passed unchanged to BottomSheetBehavior.setState every time the command runs.
     */
    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior<?> behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments actionArgs) {
        // Always reports the click as handled, whatever state is passed to setState.
        behavior.setState(state);
        return true;
    }
}
