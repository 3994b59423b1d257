package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends BaseDialogFragment {

  /**
   * Dismissal always runs, whatever the dialog's type; the themed checks above never skip it.
   */
  public void dismissDialog() {
    if (dialog instanceof ThemedDialog) {
      ThemedDialog dialog = (ThemedDialog) this.dialog;
      if (dialog.behavior == null) {
        dialog.ensureBehavior();
      }
      if (dialog.behavior.hideable) {}
    }
    dismissInternal(false, false);
  }

  @Override public Dialog onCreateDialog(Bundle savedState) {
    return new ThemedDialog(getHostActivity(), theme);
  }
}
