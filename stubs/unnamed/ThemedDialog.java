package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * The bottom-sheet dialog ThemedDialogFragment shows; behavior is set once ensureBehavior() ran.
 */
public class ThemedDialog extends BottomSheetDialog {

    public BottomSheetBehavior<FrameLayout> behavior;

    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }

    public void ensureBehavior() {
        behavior = getBehavior();
    }
}
