package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;

/**
 * A tap on the kabaddi home's popup banner closes it and opens the shop the offer is for.
 */
public class PopupImageClickListener implements View.OnClickListener {
    public final MatchHomeFragment homeScreen;
    public final AlertDialog dialog;

    public PopupImageClickListener(MatchHomeFragment homeScreen, AlertDialog dialog) {
        this.homeScreen = homeScreen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        KbHomeActivity.popupImage = 1;
        dialog.dismiss();
        homeScreen.startActivity(new Intent(homeScreen.activity, ShopActivity.class));
    }
}
