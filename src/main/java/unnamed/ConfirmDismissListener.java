/*
 * Click listener that only dismisses the dialog it was built with; the fragment argument is not
 * kept.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class ConfirmDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

   public ConfirmDismissListener (WeeklyTeamSelectionFragment fragment, AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
   }
}
