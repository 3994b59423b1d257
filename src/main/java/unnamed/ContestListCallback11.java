/*
 * Receives the contest list reply for tab position. It stores the season id in a static field on
 * ContestMainActivity, where other screens can read it. Team ids, contests, filter options and
 * counts are written onto the fragment. Both team layouts are toggled before showContestsForTab
 * draws the tab from that state, so these writes must come first.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Football contest list reply (FE/GetMatchContests): keeps the contests and the filter options on
 * ContestListFragment3 (and the fixture's season and sides for its League Table tab), shows the user's
 * team and joined-contest counts, then lists the tab.
 */
public class ContestListCallback11 implements ApiCallback<ContestResponse5> {
    public final ContestListFragment3 fragment;
    public final int position;

    public ContestListCallback11(ContestListFragment3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        // The spinner is hidden before any check, so it clears on every reply.
        fragment.progressBar.setVisibility(View.GONE);
        ContestResponse5 body = response.body;
        // A null body shows No records.; a non-OK status or missing data shows the body's own
        // message. In both cases the fragment is left untouched, so earlier contests and counts
        // stay.
        if (body == null || !"OK".equals(body.getStatus()) || body.getData() == null) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red,
                    body == null ? "No records." : body.getMessage());
            return;
        }
        ContestResponse5.Data data = body.getData();
        // Static, so the season id outlives this fragment; a missing id becomes 0.
        ContestMainActivity.leagueId = body.getSeasonId() == null ? 0 : body.getSeasonId();
        fragment.teamId1 = body.getTeamId1() == null ? 0 : body.getTeamId1();
        fragment.teamId2 = body.getTeamId2() == null ? 0 : body.getTeamId2();
        fragment.contests = data.getContests();
        // New lists on each reply, so filters from an earlier load never pile up.
        fragment.entryFeeOptions = new ArrayList<>();
        fragment.teamCountOptions = new ArrayList<>();
        fragment.prizeOptions = new ArrayList<>();
        fragment.playerTypeOptions = new ArrayList<>();
        if (data.getFilters() != null) {
            for (Contest2 f : data.getFilters()) {
                // String.valueOf turns a null filter type into the text null. That matches no
                // kind, so it lands in the player-type list along with any unknown kind. For
                // example, Entry goes to entry fees, Team to team counts and Pricepool to prizes.
                String kind = String.valueOf(f.getFilterType());
                List<Contest2> to = kind.equals("Entry") ? fragment.entryFeeOptions
                        : kind.equals("Team") ? fragment.teamCountOptions
                        : kind.equals("Pricepool") ? fragment.prizeOptions : fragment.playerTypeOptions;
                to.add(f);
            }
        }
        // Only the first details row is read; if there is none, the previous counts are kept.
        if (data.getMyDetails() != null && !data.getMyDetails().isEmpty()) {
            fragment.joinedContestCount = data.getMyDetails().get(0).getMyContest();
            fragment.teamCount = data.getMyDetails().get(0).getMyTeam();
        }
        fragment.myTeamsCountView.setText(String.valueOf(fragment.teamCount));
        fragment.joinedContestCountView.setText(String.valueOf(fragment.joinedContestCount));
        // Exactly one layout shows: the created-team layout when teamCount is above 0, otherwise
        // the create-team layout.
        fragment.createdTeamLayout.setVisibility(fragment.teamCount > 0 ? View.VISIBLE : View.GONE);
        fragment.createTeamLayout.setVisibility(fragment.teamCount > 0 ? View.GONE : View.VISIBLE);
        ContestListFragment3.showContestsForTab(fragment, position);
    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        ContestListFragment3.showErrorToast(fragment, t);
    }
}
