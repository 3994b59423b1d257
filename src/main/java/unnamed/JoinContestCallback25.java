/*
 * Handles the reply to a join request from the contest list. The progress dialog is closed first,
 * then an OK body's contests are copied into the fragment, and only the first is checked. A full
 * contest reloads the list, a positive required balance opens the shop, and the user's state picks
 * a warning, team creation or the join fragment. A non-OK body shows its message in red, and a
 * null body shows a toast.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.util.ArrayList;

public class JoinContestCallback25 implements ApiCallback<MatchContestResponse> {
    public final ContestListFragment6 fragment;
    public final Integer matchId;
    public final Integer contestId;

    public JoinContestCallback25(ContestListFragment6 fragment, Integer matchId, Integer contestId) {
        this.fragment = fragment;
        this.matchId = matchId;
        this.contestId = contestId;
    }

    @Override
    public void onResponse(ApiCall<MatchContestResponse> call, ApiResponse9<MatchContestResponse> response) {
        MatchContestResponse joinResponse = response.body;
        // The dialog is only touched while the activity is not finishing.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null)
            fragment.progressDialog.dismiss();

        if (joinResponse != null) {
            if (!"OK".equals(joinResponse.getStatus())) {
                String message = joinResponse.getMessage();
                int color = R.color.red;
                UiHelpers.setFantasyContestTextColor(fragment.activity, color, message);
            } else {
                fragment.leagueStandings = new ArrayList<>();
                // The list must hold at least one contest, since every check below reads index 0.
                fragment.leagueStandings.addAll(joinResponse.getContestList());
                // Equal joined and total counts, for example 50 of 50, mean the contest is full,
                // and the list for the selected tab is reloaded.
                if (fragment.leagueStandings.get(0).getJoinedTeams().equals(fragment.leagueStandings.get(0).getTotalTeams())) {
                    UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                    ContestListFragment6.loadContests(fragment, fragment.selectedTab);
                } else {
                    // Any positive required balance sends the user to the shop before the user
                    // state is checked.
                    if (fragment.leagueStandings.get(0).getRequiredBalance() > 0) {
                        fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                    } else {
                        if (fragment.leagueStandings.get(0).getJoinedTeams().equals(fragment.leagueStandings.get(0).getTotalTeams())) {
                            UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                            ContestListFragment6.loadContests(fragment, fragment.selectedTab);
                        } else if (fragment.leagueStandings.get(0).getJoinedState().equals(fragment.leagueStandings.get(0).getUserState())) {
                            ToastUtils.show("You're already joined in this contest",
                                    fragment.activity.getResources().getColor(R.color.orange_1));
                        } else if (fragment.leagueStandings.get(0).getNoTeamState().equals(fragment.leagueStandings.get(0).getUserState())) {
                            //Create team
                            fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                                    .putExtra("BMCMID", matchId)
                                    .putExtra("FixureID", ContestMainActivity.fixtureId)
                                    .putExtra("team_id", "0")
                                    .putExtra("insertTEAM", true)
                                    .putExtra("editTeam", false)
                                    .putExtra("cloneTeam", false)
                                    .putExtra("teamNo", "")
                                    .putExtra("apply_join", "yes")
                                    .putExtra("contest_id", contestId));
                        } else {
                            fragment.activity.pushFragment(
                                    new ContestJoinFragment("join", contestId, matchId));
                        }
                    }
                }
            }
        } else {
            // A null body only shows a toast; the list is not reloaded.
            ToastUtils.show("No records.",
                    fragment.activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<MatchContestResponse> call, Throwable t) {
        // This is the same guard as in onResponse, before the fragment's error display is used.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null)
            fragment.progressDialog.dismiss();

        ContestListFragment6.showLoadError(fragment, t);
    }
}
