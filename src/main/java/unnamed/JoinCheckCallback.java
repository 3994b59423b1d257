package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

/**
 * The balance check (FE/ConfirmJoinContest) before joining from ContestCashFragment with the user's
 * only team: a wallet short of the fee opens the shop, else the team picker opens for the join.
 */
public class JoinCheckCallback implements ApiCallback<ContestResponse5> {
    public final ContestCashFragment fragment;
    public final int bmcmId, contestId;

    public JoinCheckCallback(ContestCashFragment fragment, int bmcmId, int contestId) {
        this.fragment = fragment;
        this.bmcmId = bmcmId;
        this.contestId = contestId;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        if (checkedRow(fragment, response.body) != null) {
            fragment.activity.addFragment(new SwitchTeamFragment3("join", contestId, bmcmId));
        }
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
