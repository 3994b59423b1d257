package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * Confirm button of a weekly join dialog: closes it and sends the join. From the contest screen
 * (WeeklyContestCashFragment) the values are contest id, team id and WCMID as its onResume passes
 * them; from the contest list (WeeklyContestFragment) the list's own join runs; from the sortable list
 * (ContestListFragment5, JoinContestCallback26) the resumed join's contest id, team id and WCMID.
 */
public class WeeklyJoinConfirmListener implements View.OnClickListener {
    public final WeeklyContestCashFragment cashFragment;
    public final WeeklyContestFragment listFragment;
    public ContestListFragment5 sortedList;
    public final AlertDialog dialog;
    public final int contestId;
    public final int second;
    public final int third;

    public WeeklyJoinConfirmListener(WeeklyContestCashFragment fragment, AlertDialog dialog, int contestId, int teamId, int wcmId) {
        this.cashFragment = fragment;
        this.listFragment = null;
        this.dialog = dialog;
        this.contestId = contestId;
        this.second = teamId;
        this.third = wcmId;
    }

    public WeeklyJoinConfirmListener(WeeklyContestFragment fragment, AlertDialog dialog, int contestId, int entryFee, int quantity) {
        this.cashFragment = null;
        this.listFragment = fragment;
        this.dialog = dialog;
        this.contestId = contestId;
        this.second = entryFee;
        this.third = quantity;
    }

    public WeeklyJoinConfirmListener(ContestListFragment5 fragment, AlertDialog dialog, int contestId, int teamId, int wcmId) {
        this.cashFragment = null;
        this.listFragment = null;
        this.sortedList = fragment;
        this.dialog = dialog;
        this.contestId = contestId;
        this.second = teamId;
        this.third = wcmId;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (sortedList != null) {
            ContestListFragment5.joinContestWithTeams(sortedList, contestId, String.valueOf(second), third);
            return;
        }
        if (cashFragment != null) {
            WeeklyContestCashFragment.submitTeams(cashFragment, contestId, String.valueOf(second), third);
        } else {
            listFragment.joinContest(contestId, listFragment.teamList.get(0).getWcmid() == null ? 0 : listFragment.teamList.get(0).getWcmid());
        }
    }
}
