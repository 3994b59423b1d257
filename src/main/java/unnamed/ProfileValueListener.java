/*
 * Stores a pressed avatar position in the profile activity's pendingText as a decimal string,
 * replacing any earlier value; 3 becomes "3".
 */
package unnamed;

import com.solrerix.bigshot.activity_general.MyProfileActivity;

public class ProfileValueListener implements AvatarAdapter.PressListener {

    public final MyProfileActivity activity;

    public ProfileValueListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void press(int position) {
       activity.pendingText = String.valueOf(position);
    }
}
