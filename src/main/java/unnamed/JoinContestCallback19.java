/*
 * Handles the reply to a weekly cash contest join check and picks the next step from the first
 * contest in the reply. A full contest refreshes the list, a short balance opens the shop and an
 * expired timer closes the activity. Otherwise the user's team and contest counts decide between
 * creating a team, switching teams or confirming the join in a dialog. A status other than OK and
 * a missing body show red messages, and failures go to the fragment's load error handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class JoinContestCallback19 implements ApiCallback<ContestInfo2> {

    /**
     * Provides the activity, the progress dialog, contestId and the playerList field that this
     * callback replaces.
     */
    public final WeeklyContestCashFragment fragment;
    /**
     * wCmId and contestNumber are forwarded to team creation, the switch-team fragment and the
     * confirm listener.
     */
    public final int wCmId;
    public final int contestNumber;

    public JoinContestCallback19(WeeklyContestCashFragment fragment, final int wCmId, final int contestNumber) {
        this.fragment = fragment;
        this.wCmId = wCmId;
        this.contestNumber = contestNumber;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {

        ContestInfo2 resContestDataArray = response.body;

        // The dialog is dismissed only while the activity is not finishing; the body is processed
        // either way.
        if (!fragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        if (resContestDataArray != null) {

            if ("OK".equals(resContestDataArray.getStatus())) {

                // Get the Contest Data
                fragment.playerList = new ArrayList<>();
                // The fragment's previous playerList is replaced, and every later decision reads
                // index 0 only, so an OK reply must contain at least one contest.
                fragment.playerList.addAll(resContestDataArray.getContests());

                // The contest counts as full when its team capacity equals its joined teams; for
                // example, 100 and 100 means full. The comparison uses equals, so both values must
                // be of the same boxed type.
                if (fragment.playerList.get(0).getNoOfTeam().equals(fragment.playerList.get(0).getJoinedTeam())) {
                    UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                    WeeklyContestCashFragment.loadContestData(fragment);
                } else {
                    // Any positive isAmtLess sends the user to the shop instead of joining.
                    if (fragment.playerList.get(0).getIsAmtLess() > 0) {
                        fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                    } else {
                        int myTeams = fragment.playerList.get(0).getMyTeams();
                        int myContest = fragment.playerList.get(0).getMyContest();

                        // The static timer text is compared, ignoring case, with the exact string
                        // for zero seconds; on a match the activity finishes instead of joining.
                        if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
                            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
                            fragment.activity.finish();
                        } else {
                            // Equal counts, such as 0 and 0 or 2 and 2, open team creation with
                            // insert on, edit and clone off, and apply_join set to yes.
                            if (myTeams == myContest) {
                                fragment.startActivity(new Intent(fragment.activity, WeeklyCreateTeamActivity.class)
                                        .putExtra("GWID", WeeklyContestActivity.gameWeekId)
                                        .putExtra("wCMID", wCmId)
                                        .putExtra("wctid", "0")
                                        .putExtra("insertTEAM", true)
                                        .putExtra("editTeam", false)
                                        .putExtra("cloneTeam", false)
                                        .putExtra("teamNo", "")
                                        .putExtra("apply_join", "yes")
                                        .putExtra("contest_id", fragment.contestId));
                            } else if (myTeams > 1 && myContest == 0) {
                                // More than one team with no contest joined lets the user choose a
                                // team.
                                fragment.activity.showFragment(new SwitchTeamFragment2("join", contestNumber, wCmId));
                            } else if (myTeams == 1 && myContest == 0) {
                                // Exactly one team with no contest joined skips the team choice
                                // and asks for confirmation in a dialog.
                                int contestId = fragment.contestId;
                                List<ContestInfo2> playerList = fragment.playerList;
                                View view = LayoutInflater.from(fragment.activity).inflate(R.layout.cw_dialog_confirmation, null);
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity,
                                        R.style.CustomDialogTheme);
                                builder.setView(view);
                                Button btnJoinContestConfirm = (Button) view.findViewById(R.id.btnJoinContestConfirm);
                                TextView txtCurrentBalance = (TextView) view.findViewById(R.id.txtCurrentBalance);
                                TextView txtEntryAmount = (TextView) view.findViewById(R.id.txtEntryAmount);
                                TextView txtBounce = (TextView) view.findViewById(R.id.txtBounce);
                                TextView txtPayAmount = (TextView) view.findViewById(R.id.txtPayAmount);
                                TextView txtConfirmContestEntryFee = (TextView) view.findViewById(R.id.txtConfirmContestEntryFee);
                                // The bind helpers fill the balance, bonus, pay and entry views
                                // from the first contest and return that contest, which lets the
                                // calls chain. The usable bonus is cut to a whole number before it
                                // is passed on; for example, 12.7 becomes 12.0.
                                double usableBonus = ((ContestInfo2) UiHelpers.bindContestBonus(
                                        (ContestInfo2) UiHelpers.bindContestBalance(playerList.get(0), txtCurrentBalance, playerList, 0),
                                        txtBounce, playerList, 0)).getUsableBonus().intValue();
                                txtConfirmContestEntryFee.setText(UiHelpers.concatFormattedValues(
                                        (ContestInfo2) UiHelpers.bindEntryAmount(
                                                (ContestInfo2) UiHelpers.bindRemainingBonus(playerList.get(0), usableBonus, txtPayAmount, playerList, 0),
                                                txtEntryAmount, playerList, 0),
                                        "Contest Entry (", " x ", "1", "):"));
                                AlertDialog dialog = builder.create();
                                // The confirm listener receives the created dialog along with the
                                // contest list, contestId and wCmId; the dialog is shown only
                                // after the listener is attached.
                                btnJoinContestConfirm.setOnClickListener(
                                        new TeamCreateClickListener2(fragment, playerList, contestId, wCmId, dialog));
                                dialog.show();
                            } else {
                                // Every other combination, for example 3 teams and 1 contest, also
                                // goes to team switching.
                                fragment.activity.showFragment(new SwitchTeamFragment2("join", contestNumber, wCmId));
                            }
                        }
                    }
                }
            } else {
                // A status other than OK shows the server's own message.
                String errStatus = resContestDataArray.getMessage();
                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, errStatus);
            }
        } else {
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable error) {
        // The same finishing check as on the response path guards the dismissal.
        if (!fragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        WeeklyContestCashFragment.showLoadError(fragment, error);
    }
}
