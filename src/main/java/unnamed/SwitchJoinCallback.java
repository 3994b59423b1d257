/*
 * Takes the fee check for a team picked in SwitchTeamFragment and ends in one of three ways: an
 * error message, the shop, or the confirmation dialog. The progress dialog is closed first on both
 * the answer and the failure path. A missing body or a non-"OK" status ends with a red message. On
 * success the returned rows replace the fragment's joinedTeams, and the first row supplies the
 * balance, fee and bonus shown in the dialog. JoinConfirmClickListener then receives the same
 * fragment, the team id and the built dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;

/**
 * Fee check of the game-week private contest being made, once a team is picked in SwitchTeamFragment
 * (FE/ConfirmWeeklyJoinPrivateContest without a code; status "OK" as PrivateContestFragment2 tests it):
 * short of money opens the shop, else the fee dialog whose confirm creates the contest with the team.
 */
public class SwitchJoinCallback implements ApiCallback<ContestInfo2> {
    public final SwitchTeamFragment fragment;
    public final int teamId;

    public SwitchJoinCallback(SwitchTeamFragment fragment, int teamId) {
        this.fragment = fragment;
        this.teamId = teamId;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestInfo2 body = response.body;
        if (body == null) {
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "No records.");
            return;
        }
        if (!"OK".equals(body.getStatus())) {
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, body.getMessage());
            return;
        }
        // The first row is the check itself. A positive IsAmtLess means the wallet cannot cover
        // the fee, so the shop opens instead of the dialog.
        fragment.joinedTeams = new ArrayList<>(body.getContests());
        ContestInfo2 check = fragment.joinedTeams.get(0);
        if (check.getIsAmtLess() > 0) {
            fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
            return;
        }
        View dialogView = LayoutInflater.from(fragment.activity).inflate(R.layout.cw_dialog_confirmation, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
        builder.setView(dialogView);
        Button joinButton = dialogView.findViewById(R.id.btnJoinContestConfirm);
        ((TextView) dialogView.findViewById(R.id.txtCurrentBalance)).setText(DisplayUtils.formatDecimal(check.getCurrentBalance()));
        ((TextView) dialogView.findViewById(R.id.txtEntryAmount)).setText(DisplayUtils.formatInteger(check.getEntryAmount().intValue()));
        ((TextView) dialogView.findViewById(R.id.txtBounce)).setText(DisplayUtils.formatDecimal(check.getDBonusAmt()));
        // The dialog comes from UiHelpers.showDifferenceAlert, given the check, the fee and the
        // pay-amount view. The join button gets its listener before the dialog is shown, along
        // with a reference to that dialog.
        AlertDialog confirmDialog = UiHelpers.showDifferenceAlert(check, check.getEntryAmount().intValue(),
                (TextView) dialogView.findViewById(R.id.txtPayAmount), builder);
        joinButton.setOnClickListener(new JoinConfirmClickListener(fragment, teamId, confirmDialog));
        confirmDialog.show();
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        SwitchTeamFragment.showError(fragment, t);
    }
}
