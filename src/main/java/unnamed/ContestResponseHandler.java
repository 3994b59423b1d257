/*
 * Handles the reply to a contest-list request by writing straight into the public fields and views
 * of a ContestListFragment2. A failed call, a null body or a message that doesn't match hides the
 * list and shows the empty layout. A matching reply copies match details from the first contest
 * item and fills the contest list. It also sorts filters into four lists by type and sets the page
 * index from the first team-info entry. The progress bar is hidden on every path that finishes
 * without throwing.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.util.ArrayList;
import java.util.Objects;

public class ContestResponseHandler implements ApiCallback<ContestResponse> {

    public final ContestListFragment2 activity;

    public ContestResponseHandler(ContestListFragment2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiCall<ContestResponse> call, Throwable t) {

        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.VISIBLE);
        // The list and progress bar are already hidden before the throwable is passed to the
        // fragment's static error helper.
        ContestListFragment2.showLoadError(activity, t);

    }

    @Override
    public void onResponse(ApiCall<ContestResponse> call, ApiResponse9<ContestResponse> response) {

        ContestResponse data = response.body;

        if (data != null && "".equals(data.getMessage())) {

            // Each of these values is read from item 0 of the response alone, so later items never
            // affect the search, sort or filter fields.
            activity.searchQuery = ((ContestItem) UiHelpers.getContestResponseItem(data, 0)).getMatchShortName();
            activity.sortKey = ((ContestItem) UiHelpers.getContestResponseItem(data, 0)).getMatchDate();
            activity.filterKey = ((ContestItem) UiHelpers.getContestResponseItem(data, 0)).getMatchTime();
            activity.dateFilter = ((ContestItem) UiHelpers.getContestResponseItem(data, 0)).getCurrentDate();
            activity.statusFilter = ((ContestItem) UiHelpers.getContestResponseItem(data, 0)).getCurrentTime();
            activity.categoryFilter = ((ContestItem) UiHelpers.getContestResponseItem(data, 0)).getTeam1Logo();
            activity.regionFilter = ((ContestItem) UiHelpers.getContestResponseItem(data, 0)).getTeam2Logo();

            // The static header shared through ContestMainActivity shows the team-1 short name
            // followed by the team-2 short name.
            ContestMainActivity.headerText.setText(((ContestItem) UiHelpers.getContestResponseItem(data, 0)).getTeam1ShortName().concat("".concat(((ContestItem) UiHelpers.getContestResponseItem(data, 0)).getTeam2ShortName())));

            // A fresh list replaces the old one, so a repeated reply does not stack duplicates;
            // for example, 12 contests sets the label to "12 contests available".
            activity.contests = new ArrayList<>();
            activity.contests.addAll(data.getData().getContests());
            activity.availableText.setText(String.valueOf(activity.contests.size()).concat(" contests available"));
            // Called only once contests holds the new data, so sorting and display work on this
            // reply.
            activity.applySortAndShow();

            // The four lists are rebuilt on each reply: Entry goes to filterEntries, Team to
            // filterPrizes, Pricepool to filterTeams and Contest to filterWinners, and any other
            // type is dropped.
            activity.filterEntries = new ArrayList<>();
            activity.filterPrizes = new ArrayList<>();
            activity.filterTeams = new ArrayList<>();
            activity.filterWinners = new ArrayList<>();

            for (int i = 0; i < data.getData().getFilters().size(); i++) {
                // The type strings are distinct and compared case-sensitively, so each filter
                // lands in at most one list.
                if (data.getData().getFilters().get(i).getFilterType().equals("Entry"))
                    activity.filterEntries.add(data.getData().getFilters().get(i));
                if (data.getData().getFilters().get(i).getFilterType().equals("Team"))
                    activity.filterPrizes.add(data.getData().getFilters().get(i));
                if (data.getData().getFilters().get(i).getFilterType().equals("Pricepool"))
                    activity.filterTeams.add(data.getData().getFilters().get(i));
                if (data.getData().getFilters().get(i).getFilterType().equals("Contest"))
                    activity.filterWinners.add(data.getData().getFilters().get(i));
            }

            // pageIndex takes the first entry's team count only when it is present and positive,
            // so 3 gives 3 while null, 0 or -1 all give 0.
            if (data.getData().getMyTeamInfo().get(0).getMyTeam() != null && data.getData().getMyTeamInfo().get(0).getMyTeam().intValue() > 0) {
                activity.pageIndex = data.getData().getMyTeamInfo().get(0).getMyTeam();
                data.getData().getMyTeamInfo().get(0).getMyContest().intValue();
                Objects.requireNonNull(activity);
            } else {
                activity.pageIndex = 0;
            }

        } else {
            // The previous contests and filters stay in the fields; only the visible views change.
            activity.recyclerView.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }

        activity.progressBar.setVisibility(View.GONE);
    }
}
