/*
 * Asks the logout question as soon as its view exists, and again from a single centred button
 * built in code, so the user can ask once more after choosing No. Both paths go through askLogout,
 * which requires HomeActivity as the host.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;

/**
 * Logout from the More tab: asks the same question as the drawer's logout; "Yes" signs out
 * through LoadingClickListener, "No" leaves the user here with a button to ask again.
 */
public class LogoutFragment extends Fragment implements ViewClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setGravity(Gravity.CENTER);
        Button logout = new Button(requireContext());
        logout.setText(R.string.logout);
        // The method reference sends the click to onViewClick, which asks the question again.
        logout.setOnClickListener(this::onViewClick);
        layout.addView(logout);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asked each time the view is created, so the question appears again whenever this tab's
        // view is rebuilt.
        askLogout();
    }

    public final void askLogout() {
        // The cast throws ClassCastException if any other activity hosts this fragment.
        HomeActivity activity = (HomeActivity) requireActivity();
        new AlertDialog.Builder(activity)
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Yes", new LoadingClickListener(activity))
                .setNegativeButton("No", new LogoutNegativeListener(activity))
                .create().show();
    }

    @Override
    public void onViewClick(View view) {
        askLogout();
    }
}
