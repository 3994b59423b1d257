/*
 * Shows the user's teams for the current fixture inside ContestMainActivity and offers a button to
 * create a new team. onCreate stores the host activity, and onCreateView inflates the layout,
 * hides the shared wallet and info icons and binds the views. Each onResume shows the progress bar
 * and requests the team list again, and TeamListCallback receives this fragment. Clicks arrive
 * through onViewClick, and the create button does nothing while the progress bar is visible.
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
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

public class MyTeamsFragment2 extends Fragment implements ViewClickListener {
    public ContestMainActivity activity;
    public ProgressDialog progressDialog;
    public View rootView;
    public LinearLayout bottomLayout, teamListLayout;
    public ProgressBar progressBar;
    public Button createTeamButton;
    @Override
    public void onResume() {
        // The shared static header is reset on every resume, not only when the view is created.
        ContestMainActivity.headerText.setText(activity.getString(R.string.my_teams));
        if (requireActivity() != null) {
            progressBar.setVisibility(View.VISIBLE);
            PrefsManager prefManager = PrefsManager.getInstance();
            // The token and base URL are read from preferences with "" as the default, and a new
            // client is built on every resume.
            String accessToken = prefManager.getString("someStringH", "");
            String baseUrl = prefManager.getString("someStringUB", "");
            ApiService2 teamService = ApiClient.create(accessToken,baseUrl);

            // Teams are requested for the stored user id and the static fixture id with a constant
            // argument of 1; the callback gets this fragment.
            teamService.getUserTeams(prefManager.getString("user_id", ""), ContestMainActivity.fixtureId, 1).enqueue(new TeamListCallback(this));
        }
        super.onResume();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cast to ContestMainActivity, so attaching this fragment to any other
        // activity throws ClassCastException.
        activity = (ContestMainActivity) requireActivity();
    }
    @Override
    public View onCreateView(LayoutInflater createView, ViewGroup viewGroup, Bundle savedInstanceState) {


        rootView = createView.inflate(R.layout.bs_fragment_my_teams, viewGroup, false);
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        ContestMainActivity.headerText.setText(activity.getString(R.string.my_teams));
        bottomLayout = rootView.findViewById(R.id.llMyTeamsBottom);
        teamListLayout = rootView.findViewById(R.id.llMyTeamList);
        createTeamButton = rootView.findViewById(R.id.btnMyTeamCreateTeam);
        progressBar = rootView.findViewById(R.id.progressMyTeams);

        progressDialog = new ProgressDialog(activity);


        return rootView;
    }

    /**
     * A null fragment throws NullPointerException. An IOException other than
     * SocketTimeoutException gets the connection message, and timeouts and all other errors get
     * the generic message.
     */
    public static void showLoadError(MyTeamsFragment2 parentFragment, Throwable error) {
        Objects.requireNonNull(parentFragment);
        if (error instanceof IOException&& !(error instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..",parentFragment.activity.getResources().getColor(R.color.red));

        } else {
            ToastUtils.show("Oops something went wrong",parentFragment.activity.getResources().getColor(R.color.red));

        }
    }


    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        // imgMenuItem acts as back navigation, and the create button opens CreateTeamActivity.
        if(id==R.id.imgMenuItem)
        {
            activity.onBackPressed();
        }else if(id==R.id.btnMyTeamCreateTeam)
        {
            // The click is ignored while the team list is loading (bar visible) and before the
            // views are bound (bar null). The extras mark a new team with apply_join "no" and
            // contest_id 0, so no contest is joined.
            if (progressBar!= null && progressBar.getVisibility() == View.GONE) {
                Intent dataItem = new Intent(activity, CreateTeamActivity.class)
                        .putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", "0")
                        .putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false)
                        .putExtra("apply_join","no").putExtra("contest_id",0);
                startActivity(dataItem);
            }
        }
    }
}
