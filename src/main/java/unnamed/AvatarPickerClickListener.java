/*
 * Handles a tap in the avatar dialog of the registration profile screen: it closes the dialog,
 * picks the avatar index and shows that player's avatar image in the activity's avatar view. The
 * image URL is a base read from preferences, then "Avatar/", then the player's image name, or
 * "default.png" when the player has none.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

import java.util.List;

public class AvatarPickerClickListener implements View.OnClickListener {
    public final RegisterProfileActivity activity;
    public final AlertDialog dialog;
    public final List teamList;

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // A null or empty text keeps the avatarIndex already set on the activity; text that is not
        // an integer makes parseInt throw NumberFormatException.
        if (this.activity.unusedText != null && !this.activity.unusedText.isEmpty()) {
            activity.avatarIndex = Integer.parseInt(this.activity.unusedText);
        }

        String imageUrl;

        if (((SquadPlayer) teamList.get(activity.avatarIndex)).imageUrl != null) {

            imageUrl = PrefsManager.getInstance().getString("someStringUCI", "");

            imageUrl = imageUrl.concat("Avatar/").concat(((SquadPlayer) teamList.get(activity.avatarIndex)).imageUrl);
        } else {
            imageUrl = PrefsManager.getInstance().getString("someStringUCI", "");

            imageUrl = imageUrl.concat("Avatar/").concat("default.png");
        }

        DisplayUtils.loadImageWithLogoFallback(this.activity.avatarImage, imageUrl);
    }


    public AvatarPickerClickListener(RegisterProfileActivity activity, AlertDialog dialog, List list) {
        this.activity = activity;
        this.dialog = dialog;
        this.teamList = list;
    }
}
