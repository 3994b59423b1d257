/*
 * Lists the user's teams for the match in ContestMainActivity.matchId. onCreate stores the host
 * activity, and onCreateView hides the activity's static wallet and info icons and binds the list,
 * create button and progress views. Each onResume sets the header, shows the bar and sends
 * getUserTeams with a TeamListCallback2 that is handed this fragment. onViewClick handles back and
 * create, and handleError turns a failed request into a red toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * The user's teams of the match (ContestListFragment4's "my teams"): one row a team from
 * FE/UserTeams (TeamListCallback2), each to preview, edit or clone, and a button for a new team.
 */
public class MyTeamsFragment3 extends Fragment implements ViewClickListener {
    /**
     * The same host activity in both fields, set in onCreate; the cast throws if the fragment is
     * placed in another activity.
     */
    public ContestMainActivity activity;
    public ContestMainActivity context;
    public ProgressBar progressBar;
    public LinearLayout teamContainer;
    public LinearLayout createTeamButton;
    public TextView createTeamText;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ContestMainActivity) requireActivity();
        context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cw_fragment_my_teams, container, false);
        // The icons are static views of ContestMainActivity, hidden whenever this page's view is
        // built.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        progressBar = rootView.findViewById(R.id.progressMyTeams);
        teamContainer = rootView.findViewById(R.id.llMyTeamList);
        createTeamButton = rootView.findViewById(R.id.llMyTeamsBottom);
        createTeamText = rootView.findViewById(R.id.txtMyTeamCreate);
        progressDialog = new ProgressDialog(activity);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is set and the request sent on every resume, so returning from the builder
        // reloads the list.
        ContestMainActivity.headerText.setText(activity.getString(R.string.my_teams));
        // The bar's visibility is what onViewClick reads to decide whether creating a team is
        // allowed.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getUserTeams(PrefsManager.getInstance().getString("user_id", ""), ContestMainActivity.matchId, 1)
                .enqueue(new TeamListCallback2(this));
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The menu icon acts as back.
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            case R.id.llMyTeamsBottom:
                // A new team opens only when the bar is GONE, so a tap while it is VISIBLE or
                // INVISIBLE does nothing.
                if (progressBar.getVisibility() == View.GONE) {
                    // The builder opens with team id "0", insertTEAM true, edit and clone false,
                    // no team number and contest id 0.
                    startActivity(new Intent(activity, CreateTeamActivity.class)
                            .putExtra("msid", ContestMainActivity.matchId).putExtra("mcmid", 0)
                            .putExtra("team_id", "0").putExtra("insertTEAM", true)
                            .putExtra("editTeam", false).putExtra("cloneTeam", false)
                            .putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
                }
                break;
        }
    }

    public static void handleError(MyTeamsFragment3 fragment, Throwable t) {
        // A timeout is an IOException too but gets the generic message; every other IOException
        // asks for the connection.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(R.color.red));
        }
    }
}
