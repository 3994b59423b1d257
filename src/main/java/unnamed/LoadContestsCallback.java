package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * The reply to ContestListFragment's filtered contest request: the contests (then shown in the
 * chosen sort) and the filter options by group (Entry, Team, Pricepool, Contest); an empty state
 * when the server answers otherwise.
 */
public class LoadContestsCallback implements ApiCallback<ContestInfoResponse> {
    public final ContestListFragment fragment;

    public LoadContestsCallback(ContestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ContestInfoResponse> call, ApiResponse9<ContestInfoResponse> response) {
        fragment.progressBar.setVisibility(View.GONE);
        ContestInfoResponse body = response.body;
        if (body == null || !"OK".equals(body.getStatus())) {
            fragment.contestList.setVisibility(View.GONE);
            fragment.emptyStateLayout.setVisibility(View.VISIBLE);
            return;
        }
        fragment.allContests = new ArrayList<>(body.getResult().getContestList());
        // The match's invite details, in the order the share button hands them to the invite
        // dialog: name, start date/time, both logos, the server's date/time.
        if (body.getResult().getMatchInfo() != null && !body.getResult().getMatchInfo().isEmpty()) {
            ContestItem2 match = body.getResult().getMatchInfo().get(0);
            fragment.filterEntryFee1 = match.getTeam1Name() + " vs " + match.getTeam2Name();
            fragment.filterNoOfTeams1 = match.getStartDate();
            fragment.filterPrizePool1 = match.getStartTime();
            fragment.filterContestType1 = match.getTeam1Logo();
            fragment.sortOrderKey1 = match.getTeam2Logo();
            fragment.sortOrderKey2 = match.getEndDate();
            fragment.sortOrderVal1 = match.getEndTime();
        }
        fragment.entryFeeOptions = new ArrayList<>();
        fragment.noOfTeamsOptions = new ArrayList<>();
        fragment.prizePoolOptions = new ArrayList<>();
        fragment.contestTypeOptions = new ArrayList<>();
        for (ContestItem2 option : body.getResult().getCategoryList()) {
            if ("Entry".equals(option.getType())) {
                fragment.entryFeeOptions.add(option);
            } else if ("Team".equals(option.getType())) {
                fragment.noOfTeamsOptions.add(option);
            } else if ("Pricepool".equals(option.getType())) {
                fragment.prizePoolOptions.add(option);
            } else if ("Contest".equals(option.getType())) {
                fragment.contestTypeOptions.add(option);
            }
        }
        fragment.refreshContestList();
    }

    @Override
    public void onFailure(ApiCall<ContestInfoResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        ContestListFragment.showLoadError(fragment, t);
    }
}
