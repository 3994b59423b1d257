package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

/**
 * A football contest row's winners box (ContestAdapter2): asks FE/GetMatchContestsWinners for the contest's prize
 * ranks, keeps them in the list's leagueTableRows and shows them in the winners sheet under its prize pool.
 */
public class ContestWinnersClickListener implements View.OnClickListener, ApiCallback<ContestSummary> {
    public final ContestAdapter2 adapter;
    public final int position;

    public ContestWinnersClickListener(ContestAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Contest2 contest = adapter.contests.get(position);
        ContestListFragment3 list = (ContestListFragment3) adapter.listener;
        if (!list.activity.isFinishing() && list.progressDialog != null) {
            list.progressDialog.setMessage("Loading...");
            list.progressDialog.setCanceledOnTouchOutside(false);
            list.progressDialog.show();
        }
        ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getMatchContestsWinners(String.valueOf(contest.getContestId()), contest.getBmcmId() == null ? 0 : contest.getBmcmId(),
                        PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(this);
    }

    @Override
    public void onResponse(ApiCall<ContestSummary> call, ApiResponse9<ContestSummary> response) {
        ContestListFragment3 list = (ContestListFragment3) adapter.listener;
        if (!list.activity.isFinishing() && list.progressDialog != null) list.progressDialog.dismiss();
        ContestSummary body = response.body;
        if (body == null) {
            UiHelpers.setBsContestTextColor(list.activity, R.color.red, "No records.");
        } else if (!"OK".equals(body.getStatus())) {
            UiHelpers.setBsContestTextColor(list.activity, R.color.red, body.getMessage());
        } else {
            list.leagueTableRows = new ArrayList<>(body.getItems());
            FragmentManager3 fm = FragmentManager3.of(list);
            if (fm != null) {
                new ContestEntriesBottomSheet(list.activity, adapter.contests.get(position).getPricePool(), list.leagueTableRows)
                        .show(fm.manager, "Bottom Sheet Dialog Fragment");
            }
        }
    }

    @Override
    public void onFailure(ApiCall<ContestSummary> call, Throwable t) {
        ContestListFragment3 list = (ContestListFragment3) adapter.listener;
        if (!list.activity.isFinishing() && list.progressDialog != null) list.progressDialog.dismiss();
        ContestListFragment3.showErrorToast(list, t);
    }
}
