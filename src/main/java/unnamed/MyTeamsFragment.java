/*
 * Shows the user's teams for the current fixture inside ContestMainActivity and lets the user
 * start a new team. onCreate caches the host activity. onCreateView inflates the layout, hides the
 * activity's wallet and info icons and looks up the views. Each onResume sets the header, shows
 * the progress bar and requests the teams, handing the result to MyTeamsCallback. The create
 * button opens CreateTeamActivity only once the progress bar is hidden. showError picks a toast
 * message by failure type.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

public class MyTeamsFragment extends Fragment implements ViewClickListener {

    public LinearLayout myTeamsList, myTeamsBottom;
    public View rootView;
    public ProgressBar progressBar;
    public Button createTeamButton;
    public ContestMainActivity contestActivity;
    public ProgressDialog progressDialog;

    @Override
    public void onResume() {
        // Uses contestActivity, which onCreate sets, so this relies on onCreate having run before
        // any resume.
        ContestMainActivity.headerText.setText(contestActivity.getString(R.string.my_teams));

        // Shows the spinner and requests teams only while requireActivity() is non-null; the header is reset
        // either way.
        if (requireActivity() != null) {
            progressBar.setVisibility(View.VISIBLE);

            // Teams are requested with the stored user id, the fixture id that ContestMainActivity
            // keeps statically, and a fixed third argument of 1.
            ApiClient4.create(
                    PrefsManager.getInstance().getString("someStringH", ""),
                    PrefsManager.getInstance().getString("someStringUB", ""))
                    .getTeams(
                            PrefsManager.getInstance().getString("user_id", ""),
                            ContestMainActivity.fixtureId,
                            1)
                    .enqueue(new MyTeamsCallback(this));
        }

        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException when the fragment is hosted by any other activity.
        // The other methods use contestActivity without a null check.
        contestActivity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bs_fragment_my_teams, container, false);

        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);

        ContestMainActivity.headerText.setText(contestActivity.getString(R.string.my_teams));

        myTeamsBottom = (LinearLayout) rootView.findViewById(R.id.llMyTeamsBottom);
        myTeamsList = (LinearLayout) rootView.findViewById(R.id.llMyTeamList);
        createTeamButton = (Button) rootView.findViewById(R.id.btnMyTeamCreateTeam);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressMyTeams);

        progressDialog = new ProgressDialog(contestActivity);

        return rootView;
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            // The menu item acts as a back press on the host activity.
            case R.id.imgMenuItem:
                contestActivity.onBackPressed();

                break;

            case R.id.btnMyTeamCreateTeam:
                // A visible progress bar means a team load is still running, so the click is
                // ignored; before onCreateView, progressBar is null and the click is ignored as
                // well.
                if (progressBar != null && progressBar.getVisibility() == View.GONE) {
                    // The extras describe a brand-new team: team id "0", insert true, edit and
                    // clone false, apply_join "no" and contest id 0.
                    Intent intent = new Intent(contestActivity, CreateTeamActivity.class);
                    intent.putExtra("FixureID", ContestMainActivity.fixtureId);
                    intent.putExtra("team_id", "0");
                    intent.putExtra("insertTEAM", true);
                    intent.putExtra("editTeam", false);
                    intent.putExtra("cloneTeam", false);
                    intent.putExtra("apply_join", "no");
                    intent.putExtra("contest_id", 0);
                    startActivity(intent);
                }

                break;
        }
    }

    /* *
     * To Show error api failure
     */
    public static void showError(MyTeamsFragment mType, final Throwable t) {
        // A null fragment throws NullPointerException before any toast is shown.
        Objects.requireNonNull(mType);
        String toastMsg;
        int color;

        // Only IOExceptions other than SocketTimeoutException count as connectivity problems. For
        // example, an UnknownHostException gets the internet message, while a
        // SocketTimeoutException, though also an IOException, gets the generic one. Both messages
        // are shown in red.
        if ((t instanceof IOException) && !(t instanceof SocketTimeoutException)) {
            toastMsg = "Please check your internet connection..";
            color = mType.contestActivity.getResources().getColor(R.color.red);

        } else {
            toastMsg = "Oops something went wrong";
            color = mType.contestActivity.getResources().getColor(R.color.red);

        }

        ToastUtils.show(toastMsg, color);
    }


}
