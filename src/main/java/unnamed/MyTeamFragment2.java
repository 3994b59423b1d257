/*
 * Shows the user's teams for the game week in WeeklyContestActivity.gameWeekId. onCreate must run
 * first, since the progress dialog and the error toast are built from the activity it stores. Each
 * onResume shows the progress bar and sends getWeeklyUserTeams with a MyTeamListCallback that is
 * handed this fragment and so reaches its public views. Taps come in through onViewClick, where
 * the create button opens the weekly builder on a new team, and a failed request is reported
 * through handleFailure.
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
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * The user's teams of the game week (FE/GetWeeklyUserTeams, rows drawn by MyTeamListCallback):
 * each with its sides, role counts and captains; a row previews the team, the pencil edits it, the
 * copy icon clones it, and "Create Team n" builds another (at most 10).
 */
public class MyTeamFragment2 extends Fragment implements ViewClickListener {
    /**
     * The same host activity under two names, set once in onCreate.
     */
    public WeeklyContestActivity activity;
    public WeeklyContestActivity context;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public View loadingView;
    public LinearLayout teamContainer;
    public View createTeamButton;
    public TextView createTeamText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (WeeklyContestActivity) requireActivity();
        context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_weekly_my_team, container, false);
        teamContainer = view.findViewById(R.id.llWeeklyMyTeams);
        createTeamButton = view.findViewById(R.id.llWeeklyCreateTeam);
        createTeamText = view.findViewById(R.id.txtWeeklyCreateTeam);
        progressBar = view.findViewById(R.id.progressWeeklyMyTeam);
        // loadingView is the progress bar itself under a second name.
        loadingView = progressBar;
        progressDialog = new ProgressDialog(activity);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar is shown and the request sent on every resume, so coming back from the builder
        // reloads the list.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklyUserTeams(PrefsManager.getInstance().getString("user_id", ""), WeeklyContestActivity.gameWeekId, 1)
                .enqueue(new MyTeamListCallback(this));
    }

    /** The context rows are inflated with; null once the fragment has left its activity. */
    public android.content.Context getHostContext() {
        return getContext();
    }

    /**
     * Tells a lost connection from other failures: an IOException other than a timeout asks the
     * user to check the connection, while a timeout, itself an IOException subclass, and every
     * other throwable give the generic message.
     */
    public static void handleFailure(MyTeamFragment2 fragment, Throwable t) {
        String message = t instanceof IOException && !(t instanceof SocketTimeoutException)
                ? "Please check your internet connection.." : "Oops something went wrong";
        // Resources are read from fragment.activity, so this needs onCreate to have run.
        ToastUtils.show(message, fragment.activity.getResources().getColor(R.color.red));
    }

    @Override
    public void onViewClick(View view) {
        // Only the create button is handled; it opens the builder with team id "0", insertTEAM
        // true, edit and clone false, no team number and contest id 0.
        if (view.getId() == R.id.llWeeklyCreateTeam) {
            startActivity(new Intent(activity, WeeklyCreateTeamActivity.class)
                    .putExtra("GWID", WeeklyContestActivity.gameWeekId).putExtra("wctid", "0")
                    .putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false)
                    .putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
        }
    }
}
