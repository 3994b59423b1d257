/*
 * Checks run in a fixed order on the first result row only: a full contest before the wallet, and
 * the wallet before any team question, so a full contest never reaches the shop. The progress
 * dialog is closed first in both callbacks unless the activity is finishing. The join itself goes
 * through ContestListFragment7.joinContest or through the screens opened here.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

/**
 * The balance check (FE/ConfirmJoinContest) after an entry tap on the filtered football list
 * (ContestListFragment7), as ContestJoinCallback15 does for the main list: a full contest reloads,
 * a short wallet opens the shop, no free team builds one, one team confirms, several pick one.
 */
public class ContestJoinCallback17 implements ApiCallback<ContestResponse5> {
    public final ContestListFragment7 fragment;
    public final int contestId, bmcmId;

    public ContestJoinCallback17(ContestListFragment7 fragment, int contestId, int bmcmId) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.bmcmId = bmcmId;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        // Dismissing the dialog of a finishing activity is skipped, as is dismissing a dialog
        // never built.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestResponse5 body = response.body;
        // A null body shows "No records."; any other rejection shows the server's own message.
        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null || body.getResult().isEmpty()) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, body == null ? "No records." : body.getMessage());
            return;
        }
        ContestResponse5 row = body.getResult().get(0);
        // Integer objects are compared with equals, which compares values; == would compare
        // references outside the small cached range.
        if (row.getNoOfTeam().equals(row.getJoinedTeam())) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
            ContestListFragment7.loadContests(fragment);
        } else if (row.getIsAmtLess() > 0) {
            fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
        } else if (row.getMyTeams().equals(row.getMyContest())) {
            if (row.getMyTeams() >= row.getUserMaxTeam()) {
                fragment.activity.addFragment(new ContestCashFragment(contestId, bmcmId));
            } else {
                fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                        .putExtra("BMCMID", bmcmId).putExtra("FixureID", ContestMainActivity.fixtureId)
                        .putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false)
                        .putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "yes")
                        .putExtra("contest_id", contestId));
            }
        } else if (row.getMyTeams() == 1 && row.getMyContest() == 0) {
            new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme)
                    .setMessage("Contest Entry (" + DisplayUtils.formatInteger(row.getEntryFee()) + " x 1)")
                    .setPositiveButton(R.string.join_contest, (d, w) ->
                            ContestListFragment7.joinContest(fragment, contestId, String.valueOf(row.getBsctId()), bmcmId))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            // Any other mix, such as 3 teams with 1 entered, opens the team chooser in join mode.
            fragment.activity.addFragment(new SwitchTeamFragment3("join", contestId, bmcmId));
        }
    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestListFragment7.showError(fragment, t);
    }
}
