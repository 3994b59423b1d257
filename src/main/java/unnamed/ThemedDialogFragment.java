/*
 * Dialog fragment that builds a ThemedDialog with its own theme; dismissDialog makes sure that
 * dialog's behavior exists before dismissing.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends BaseDialogFragment {

  public void dismissDialog() {
    if (getDialog() instanceof ThemedDialog) {
      ThemedDialog dialog = (ThemedDialog) getDialog();
      if (dialog.behavior == null) {
        dialog.ensureBehavior();
      }
      if (dialog.behavior.isHideable()) {}
    }
    dismiss();
  }

  @Override public Dialog onCreateDialog(Bundle savedState) {
    return new ThemedDialog(requireContext(), getTheme());
  }
}
