/*
 * Handles the balance-check reply for a pending join on ContestListFragment7. The progress dialog
 * is closed unless the activity is finishing. An error or an empty result shows a message in red,
 * and the first result row then decides between the shop and the confirm dialog. The contest, team
 * and BMCMID given at construction are used only when the user confirms, with the team id passed
 * to joinContest as a string.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

/**
 * The balance check (FE/ConfirmJoinContest) of a join left pending on ContestMainActivity, seen from
 * the filtered list ContestListFragment7: a wallet short of the fee opens the shop, else the
 * entry-fee dialog confirms the join with the team built for it.
 */
public class PendingJoinCallback implements ApiCallback<ContestResponse5> {
    public final ContestListFragment7 fragment;
    public final int contestId, teamId, bmcmId;

    public PendingJoinCallback(ContestListFragment7 fragment, int contestId, int teamId, int bmcmId) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.teamId = teamId;
        this.bmcmId = bmcmId;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestResponse5 body = response.body;
        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null || body.getResult().isEmpty()) {
            // With a body present, the server's message is shown even when the status was OK but
            // no rows came back.
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, body == null ? "No records." : body.getMessage());
            return;
        }
        // Only the first row is read; any further rows are ignored.
        ContestResponse5 row = body.getResult().get(0);
        // A null IsAmtLess counts as enough balance. Any positive value, e.g. 1, opens the shop
        // without showing the dialog.
        if (row.getIsAmtLess() != null && row.getIsAmtLess() > 0) {
            fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
            return;
        }
        // A null entry amount is shown as 0. Cancel only closes the dialog, and nothing is joined.
        new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme)
                .setMessage("Contest Entry: " + DisplayUtils.formatInteger(row.getEntryAmt() == null ? 0 : row.getEntryAmt()))
                .setPositiveButton(R.string.join_contest, (d, w) ->
                        ContestListFragment7.joinContest(fragment, contestId, String.valueOf(teamId), bmcmId))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestListFragment7.showError(fragment, t);
    }
}
