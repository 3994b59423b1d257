package unnamed;

import android.app.AlertDialog;

import com.solrerix.bigshot.R;

/**
 * The balance check (FE/ConfirmJoinContest) of a join left pending on ContestMainActivity, seen from
 * the contest's own screen ContestCashFragment: a wallet short of the fee opens the shop, else the
 * entry-fee dialog confirms the join with the team built for it.
 */
public class SwapJoinCheckCallback implements ApiCallback<ContestResponse5> {
    public final ContestCashFragment fragment;
    public final int contestId, teamId, bmcmId;

    public SwapJoinCheckCallback(ContestCashFragment fragment, int contestId, int teamId, int bmcmId) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.teamId = teamId;
        this.bmcmId = bmcmId;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        ContestResponse5 row = JoinCheckCallback.checkedRow(fragment, response.body);
        if (row == null) return;
        new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme)
                .setMessage("Contest Entry: " + DisplayUtils.formatInteger(row.getEntryAmt() == null ? 0 : row.getEntryAmt()))
                .setPositiveButton(R.string.join_contest, (d, w) ->
                        ContestCashFragment.joinContestWithTeams(fragment, contestId, String.valueOf(teamId), bmcmId))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
        JoinCheckCallback.dismissProgress(fragment);
        ContestCashFragment.showError(fragment, t);
    }
}
