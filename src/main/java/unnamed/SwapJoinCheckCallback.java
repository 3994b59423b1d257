package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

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
        ContestResponse5 row = checkedRow(fragment, response.body);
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
        dismissProgress(fragment);
        ContestCashFragment.showError(fragment, t);
    }

    static void dismissProgress(ContestCashFragment fragment) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
    }

    /** The checked contest row when the join may go on; null after showing the refusal or opening the shop. */
    static ContestResponse5 checkedRow(ContestCashFragment fragment, ContestResponse5 body) {
        dismissProgress(fragment);
        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null || body.getResult().isEmpty()) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, body == null ? "No records." : body.getMessage());
            return null;
        }
        ContestResponse5 row = body.getResult().get(0);
        if (row.getIsAmtLess() != null && row.getIsAmtLess() > 0) {
            fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
            return null;
        }
        return row;
    }
}
