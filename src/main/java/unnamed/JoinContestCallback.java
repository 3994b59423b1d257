/*
 * Handles the reply to a contest entry check for one of two callers, chosen by which constructor
 * built it; exactly one of fragment and picker is set. In weekly mode it reads the first returned
 * contest and sends the user to one of several places: a full-contest notice, the shop, a team
 * chooser, a fee confirmation dialog, the cash screen or team creation. In picker mode, onResponse
 * hands the reply to confirmPrivateEntry. Either way the caller's progress dialog is dismissed
 * while its activity is still running, and failures go to that caller's error toast.
 */
package unnamed;

import android.app.AlertDialog;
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

public class JoinContestCallback implements ApiCallback<ContestInfo2> {
    /**
     * Null in picker mode, so every weekly path must run only after the picker check.
     */
    public final WeeklyContestFragment fragment;
    public final int contestId;
    /**
     * Forwarded to the team chooser, cash and create-team screens; always zero in picker mode.
     */
    public final int wCmId;
    /** Or the football private contest's team picker, whose entry check (FE/ConfirmJoinPrivateContest) this is; contestId then holds the picked team. */
    public final ContestTeamSwitchFragment picker;

    public JoinContestCallback(WeeklyContestFragment fragment, int contestId, int wCmId) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.wCmId = wCmId;
        this.picker = null;
    }

    /**
     * Leaves fragment null; onResponse and onFailure test picker first for this reason.
     */
    public JoinContestCallback(ContestTeamSwitchFragment picker, int teamId) {
        this.fragment = null;
        this.contestId = teamId;
        this.wCmId = 0;
        this.picker = picker;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 wld = response.body;
        if (picker != null) {
            confirmPrivateEntry(wld);
            return;
        }
        // The dialog is dismissed only while the activity is not finishing, so a closing screen is
        // not touched.
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) fragment.progressDialog.dismiss();
        }
        if (wld != null) {
            // Any status other than "OK" shows the server's message in red and goes no further.
            if ("OK".equals(wld.getStatus())) {
                // The list is rebuilt on each reply, and only its first contest drives the
                // decisions below.
                fragment.teamList = new ArrayList<>();
                fragment.teamList.addAll(wld.getContests());
                // Counts are compared with equals; for example, 50 allowed teams and 50 joined
                // marks the contest full and reloads the selected tab.
                if (fragment.teamList.get(0).getNoOfTeam().equals(fragment.teamList.get(0).getJoinedTeam())) {
                    UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                    WeeklyContestFragment.loadContests(fragment, fragment.selectedTab);
                } else if (fragment.teamList.get(0).getIsAmtLess() <= 0) {
                    int teamCount = fragment.teamList.get(0).getMyTeams();
                    int myContestCount = fragment.teamList.get(0).getMyContest();
                    // When teams owned and contests joined differ: more than one team and none
                    // joined opens the team chooser, exactly one team and none joined shows the
                    // fee dialog, and any other difference (for example 3 teams and 1 joined)
                    // opens the chooser as well.
                    if (teamCount != myContestCount) {
                        if (teamCount > 1 && myContestCount == 0) {
                            fragment.activity.showFragment(new SwitchTeamFragment2("join", contestId, wCmId));
                        } else if (teamCount == 1 && myContestCount == 0) {
                            // These locals shadow the fields with the same values for the dialog
                            // code below.
                            WeeklyContestFragment fragment = JoinContestCallback.this.fragment;
                            int contestId = JoinContestCallback.this.contestId;
                            int wCmId = JoinContestCallback.this.wCmId;
                            List<ContestInfo2> teamData = JoinContestCallback.this.fragment.teamList;
                            View convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.cw_dialog_confirmation, null);
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
                            dialogBuilder.setView(convertView);
                            Button btnConfirm = convertView.findViewById(R.id.btnJoinContestConfirm);
                            TextView txtBalance = convertView.findViewById(R.id.txtCurrentBalance);
                            TextView txtBounce = convertView.findViewById(R.id.txtBounce);
                            TextView txtWinning = convertView.findViewById(R.id.txtEntryAmount);
                            TextView txtPayment = convertView.findViewById(R.id.txtPayAmount);
                            TextView txtConfirmEntryFee = convertView.findViewById(R.id.txtConfirmContestEntryFee);
                            // Each helper fills one view and passes the contest item on to the next
                            double totalEntryAmt = ((ContestInfo2) UiHelpers.bindContestBonus(
                                    (ContestInfo2) UiHelpers.bindContestBalance(teamData.get(0), txtBalance, teamData, 0),
                                    txtBounce, teamData, 0)).getTotalEntryAmt().intValue();
                            // totalEntryAmt went through intValue before being widened to double,
                            // so 49.75 reaches bindRemainingBonus as 49.0.
                            txtConfirmEntryFee.setText(UiHelpers.concatFormattedValues(
                                    (ContestInfo2) UiHelpers.bindEntryAmount(
                                            (ContestInfo2) UiHelpers.bindRemainingBonus(teamData.get(0), totalEntryAmt, txtPayment, teamData, 0),
                                            txtWinning, teamData, 0),
                                    "Contest Entry (", " x ", "1", "):"));
                            // The dialog is created before the listener is attached so the confirm
                            // handler receives the dialog it must close.
                            AlertDialog alertDialog = dialogBuilder.create();

                            btnConfirm.setOnClickListener(new JoinConfirmListener(fragment, teamData, contestId, wCmId, alertDialog));
                            alertDialog.show();
                        } else {
                            fragment.activity.showFragment(new SwitchTeamFragment2("join", contestId, wCmId));
                        }
                    } else if (teamCount >= fragment.teamList.get(0).getUserMaxTeam()) {
                        fragment.activity.showFragment(new WeeklyContestCashFragment(contestId, wCmId));
                    } else {
                        // Opens team creation with apply_join "yes" and the target contest id, so
                        // the new team is tied to this contest.
                        fragment.startActivity(new Intent(fragment.activity, WeeklyCreateTeamActivity.class).putExtra("wCMID", wCmId)
                                .putExtra("GWID", WeeklyContestActivity.gameWeekId).putExtra("wctid", "0").putExtra("insertTEAM", true).putExtra("editTeam", false)
                                .putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "yes")
                                .putExtra("contest_id", contestId));
                    }
                } else {
                    fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                }
            } else {
                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, wld.getMessage());
            }
        } else {
            // A missing body is reported as "No records."
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "No records.");
        }
    }

    /** A wallet short of the fee opens the shop; else the fee dialog, whose confirm creates the contest with the picked team. */
    private void confirmPrivateEntry(ContestInfo2 wld) {
        // Same guard as weekly mode: the dialog is dismissed only while the contest activity is
        // running.
        if (!picker.contestActivity.isFinishing() && picker.progressDialog != null) picker.progressDialog.dismiss();
        // A null body shows "No records."; a non-OK status shows the server message.
        if (wld == null || !"OK".equals(wld.getStatus())) {
            UiHelpers.setBsContestTextColor(picker.contestActivity, R.color.red, wld == null ? "No records." : wld.getMessage());
            return;
        }
        ContestInfo2 entry = wld.getContests().get(0);
        if (entry.getIsAmtLess() > 0) {
            picker.startActivity(new Intent(picker.contestActivity, ShopActivity.class));
            return;
        }
        // The pay amount is the entry fee minus the bonus, for example 50 minus 10.5 shows 39.5;
        // the entry fee is formatted as an integer and the others as decimals.
        View view = LayoutInflater.from(picker.contestActivity).inflate(R.layout.bs_dialog_confirmation, null);
        ((TextView) view.findViewById(R.id.txtCurrentBalance)).setText(DisplayUtils.formatDecimal(entry.getCurrentBalance()));
        ((TextView) view.findViewById(R.id.txtEntryAmount)).setText(DisplayUtils.formatInteger(entry.getEntryAmt()));
        ((TextView) view.findViewById(R.id.txtBounce)).setText(DisplayUtils.formatDecimal(entry.getDBonusAmt()));
        ((TextView) view.findViewById(R.id.txtPayAmount)).setText(DisplayUtils.formatDecimal(entry.getEntryAmt() - entry.getDBonusAmt()));
        AlertDialog dialog = new AlertDialog.Builder(picker.contestActivity, R.style.CustomDialogTheme).setView(view).create();
        // contestId holds the picked team id in this mode, and the confirm handler gets the dialog
        // so it can close it.
        view.findViewById(R.id.btnJoinContestConfirm).setOnClickListener(new JoinContestConfirmListener(picker, contestId, dialog));
        dialog.show();
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        // Picker-mode failures are reported through the team picker's own error toast.
        if (picker != null) {
            if (!picker.contestActivity.isFinishing() && picker.progressDialog != null) picker.progressDialog.dismiss();
            ContestTeamSwitchFragment.showError(picker, t);
            return;
        }
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) fragment.progressDialog.dismiss();
        }
        // Weekly-mode failures use the contest fragment's load-error display.
        WeeklyContestFragment.showLoadError(fragment, t);
    }
}
