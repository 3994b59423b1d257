package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * Joins the contest with the first listed team if it has been created, then closes the dialog.
 */
public class TeamClickListener implements View.OnClickListener {
    public final int position;
    public final List teams;
    public final int mode;
    public final AlertDialog dialog;
    public final ContestListFragment5 fragment;

    /** Set instead of the contest fields for a row of the weekly team chooser (TeamListAdapter). */
    public final TeamListAdapter.TeamViewHolder row;
    public final PlayerData team;

    public TeamClickListener(TeamListAdapter.TeamViewHolder row, PlayerData team) {
        this.row = row;
        this.team = team;
        this.fragment = null;
        this.teams = null;
        this.position = 0;
        this.mode = 0;
        this.dialog = null;
    }

    public TeamClickListener(ContestListFragment5 fragment, List teams, int position, int mode, AlertDialog dialog) {
        this.row = null;
        this.team = null;
        this.fragment = fragment;
        this.teams = teams;
        this.position = position;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (row != null) {
            // A chooser row picks (or drops) its team, as SwitchTeamAdapter's rows do.
            ((SwitchTeamAdapter.OnTeamSelectListener) ((TeamListAdapter) row.getBindingAdapter()).listener).onTeamSelected(team);
            return;
        }
        // Only the first team is checked. An empty list throws IndexOutOfBoundsException, and a
        // null wctid throws NullPointerException.
        if (((ContestInfo2) this.teams.get(0)).getWctid().intValue() > 0) {
            ContestListFragment5.joinContestWithTeams(this.fragment, this.position, "" + ((ContestInfo2) this.teams.get(0)).getWctid(), this.mode);
        } else {
            UiHelpers.setWeeklyContestTextColor(this.fragment.activity, R.color.red, "Team not created");
        }
        // The dialog is dismissed on both paths.
        this.dialog.dismiss();
    }
}
