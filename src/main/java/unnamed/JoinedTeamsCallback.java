/*
 * Fills a SwitchTeamFragment with the user's teams from the reply. It hides the spinner and checks
 * the status and the team list. It then stores the teams, clears the selection and installs a
 * fresh SwitchTeamAdapter in the fragment's list.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

/**
 * The user's game-week teams for the private contest being made (FE/GetWeeklySwitchMyTeam): with
 * teams, the list to pick the one to join with; without, the create-team row.
 */
public class JoinedTeamsCallback implements ApiCallback<ContestResponse> {
    public final SwitchTeamFragment fragment;

    public JoinedTeamsCallback(SwitchTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse> call, ApiResponse9<ContestResponse> response) {
        fragment.progressBar.setVisibility(View.GONE);
        ContestResponse body = response.body;
        // A missing body only stops the spinner; no message is shown.
        if (body == null) {
            return;
        }
        if (!"OK".equals(body.getStatus())) {
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, body.getMessage());
            return;
        }
        if (body.getData() == null || body.getData().getTeams() == null) {
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "No records.");
            return;
        }
        // The team list, count and selection are replaced together, so the new adapter starts with
        // no team picked.
        fragment.teams = body.getData().getTeams();
        fragment.totalTeamCount = fragment.teams.size();
        fragment.selectedTeams.clear();
        boolean any = fragment.totalTeamCount > 0;
        // With 0 teams the create row is shown and the join row hidden; with one or more it is the
        // other way round.
        fragment.joinLayout.setVisibility(any ? View.VISIBLE : View.GONE);
        fragment.createLayout.setVisibility(any ? View.GONE : View.VISIBLE);
        fragment.teamAdapter = new SwitchTeamAdapter(fragment.activity, fragment.teams, fragment.joinOrSwitchMode, fragment);
        fragment.recyclerView.setAdapter(fragment.teamAdapter);
    }

    @Override
    public void onFailure(ApiCall<ContestResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        SwitchTeamFragment.showError(fragment, t);
    }
}
