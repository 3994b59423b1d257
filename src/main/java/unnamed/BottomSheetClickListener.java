package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetClickListener implements ClickListener {
    public final BottomSheetBehavior<?> behavior;
    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior<?> behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean onClick(View view, ClickListener.ActionArgs actionArgs) {
        // Always reports the click as handled, whatever state is passed to M.
        behavior.M(state);
        return true;
    }
}
