package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solrerix.bigshot.activity_kb.KbHomeActivity;

/**
 * Closes the kabaddi home's popup banners; they are not shown again while the app runs.
 */
public class PopupCloseClickListener implements View.OnClickListener {
    public final MatchHomeFragment homeScreen;
    public final AlertDialog dialog;

    public PopupCloseClickListener(MatchHomeFragment homeScreen, AlertDialog dialog) {
        this.homeScreen = homeScreen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        KbHomeActivity.popupImage = 1;
        dialog.dismiss();
    }
}
