package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_general.MyProfileActivity;

import java.util.List;

/**
 * "Save" in the avatar dialog: the avatar picked in the grid (the activity's pendingText) becomes
 * the profile's avatar on screen; the update button then sends it with the rest of the profile.
 */
public class AvatarSaveListener implements View.OnClickListener {
    public final MyProfileActivity activity;
    public final AlertDialog dialog;
    public final List<SquadPlayer> avatars;

    public AvatarSaveListener(MyProfileActivity activity, AlertDialog dialog, List<SquadPlayer> avatars) {
        this.activity = activity;
        this.dialog = dialog;
        this.avatars = avatars;
    }

    @Override
    public void onClick(View v) {
        if (activity.pendingText != null && !activity.pendingText.isEmpty()) {
            activity.avatarIndex = Integer.parseInt(activity.pendingText);
            String picture = avatars.get(activity.avatarIndex).imageUrl;
            DisplayUtils.loadImageWithLogoFallback(activity.avatarImage, PrefsManager.getInstance().getString("someStringUCI", "")
                    .concat("Avatar/").concat(picture != null ? picture : "default.png"));
        }
        dialog.dismiss();
    }
}
