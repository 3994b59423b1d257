package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

/**
 * The private contest's team picker (ContestTeamSwitchFragment) fills its list from FE/SwitchMyTeam for a contest
 * still to be created: the user's teams of the fixture (result.Records). joinMode counts those not in the contest
 * yet; with none the picker's join button opens the team builder instead.
 */
public class FetchTeamsCallback implements ApiCallback<ApiResponse6> {
    public final ContestTeamSwitchFragment fragment;

    public FetchTeamsCallback(ContestTeamSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse6> call, ApiResponse9<ApiResponse6> response) {
        fragment.progressBar.setVisibility(View.GONE);
        ApiResponse6 body = response.body;
        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null) {
            UiHelpers.setBsContestTextColor(fragment.contestActivity, R.color.red, body == null ? "No records." : body.getMessage());
            return;
        }
        fragment.contestTeams = body.getResult().getRecords() != null ? body.getResult().getRecords() : new ArrayList<>();
        fragment.selectedTeams.clear();
        fragment.joinMode = 0;
        for (ResultData team : fragment.contestTeams) {
            if (team.getJoined() == 0) fragment.joinMode++;
        }
        fragment.teamAdapter = new TeamAdapter(fragment.contestActivity, fragment.contestTeams, fragment);
        fragment.recyclerView.setAdapter(fragment.teamAdapter);
    }

    @Override
    public void onFailure(ApiCall<ApiResponse6> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        ContestTeamSwitchFragment.showError(fragment, t);
    }
}
