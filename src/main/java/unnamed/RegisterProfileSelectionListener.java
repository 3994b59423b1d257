/*
 * Whenever the avatar adapter reports a press, writes the pressed value n, as decimal text, into
 * the registration activity's unusedText field.
 */
package unnamed;

import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

public class RegisterProfileSelectionListener implements AvatarAdapter.PressListener {
    public final RegisterProfileActivity activity;

    public RegisterProfileSelectionListener(final RegisterProfileActivity it) {
        this.activity = it;
    }

    @Override
    public void press(int n) {
        this.activity.unusedText = String.valueOf(n);
    }
}
