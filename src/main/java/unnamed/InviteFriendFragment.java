/*
 * Builds the invite screen in code: a title, the referral code stored in PrefsManager under
 * "Referalcode", and a share button. Tapping the button runs onViewClick, which opens a plain-text
 * ACTION_SEND chooser whose message ends with that code. The shown code and the shared text both
 * come from the same stored value.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;

/**
 * Invite friends from the More tab: shows the user's referral code and shares an invitation
 * that carries it.
 */
public class InviteFriendFragment extends Fragment implements ViewClickListener {
    public TextView codeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(requireContext());
        title.setText(R.string.invite_friend);
        codeText = new TextView(requireContext());
        // Read once when the view is created; a code stored later shows only after the view is
        // rebuilt.
        codeText.setText(referralCode());
        Button share = new Button(requireContext());
        share.setText(R.string.invite_friend);
        // The clicked view is ignored; each tap builds a fresh intent.
        share.setOnClickListener(this::onViewClick);
        layout.addView(title);
        layout.addView(codeText);
        layout.addView(share);
        return layout;
    }

    public static String referralCode() {
        // Read from prefs on each call, so the shared message uses whatever code is stored at the
        // time of the tap.
        return PrefsManager.getInstance().getString("Referalcode", "");
    }

    @Override
    public void onViewClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Join me and play fantasy cricket. Use my referral code " + referralCode());
        startActivity(Intent.createChooser(send, getString(R.string.invite_friend)));
    }
}
