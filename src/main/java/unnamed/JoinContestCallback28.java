/*
 * Handles a contest-info API response and picks the next screen from the first returned contest.
 * Both callbacks first dismiss the fragment's progress dialog unless its activity is finishing. A
 * successful body is copied into fragment.contestInfoList and then checked in order: a full
 * contest, a positive getIsAmtLess, an expired timer, and finally the relation between the user's
 * team count and joined-contest count. That last check chooses between creating a team, opening
 * JoinContestFragment or showing a one-team confirmation dialog. The fragment, match id and entry
 * id are fixed at construction.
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
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class JoinContestCallback28 implements ApiCallback<ContestInfo2> {
    public final ContestCashFragment2 fragment;
    public final int matchId;
    public final int entryId;

    public JoinContestCallback28(ContestCashFragment2 fragment, int matchId, int entryId) {
        this.fragment = fragment;
        this.matchId = matchId;
        this.entryId = entryId;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 contestInfoResponse;
        contestInfoResponse = response.body;

        // Dismissal is skipped once the activity is finishing; otherwise the dialog is cleared
        // before any outcome below is shown.
        if (!fragment.contestActivity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }


        // A null body shows "No records."; a status other than exactly "OK" (case-sensitive
        // equals) shows the server's message in red instead.
        if (contestInfoResponse != null) {
            if ("OK".equals(contestInfoResponse.getStatus())) {

                // A fresh list replaces any earlier one; only element 0 is read below, so an empty
                // contests list makes get(0) throw IndexOutOfBoundsException.
                fragment.contestInfoList = new ArrayList<>();
                fragment.contestInfoList.addAll(contestInfoResponse.getContests());

                // Team capacity equal to the joined count, compared with equals, means the contest
                // is full: the orange message is shown and the first page reloaded.
                if (fragment.contestInfoList.get(0).getNoOfTeam().
                        equals(fragment.contestInfoList.get(0).getJoinedTeam())) {

                    UiHelpers.setContestTextColor(fragment.contestActivity, R.color.orange_1, "Contest is full.");
                    ContestCashFragment2.loadFirstPage(fragment);

                } else {

                    // Any positive getIsAmtLess opens ShopActivity and ends handling here without
                    // joining.
                    if (fragment.contestInfoList.get(0).getIsAmtLess() > 0) {
                        fragment.startActivity(new Intent(fragment.contestActivity, ShopActivity.class));

                    } else {
                        int myTeamCount = fragment.contestInfoList.get(0).getMyTeams();
                        int myContestCount = fragment.contestInfoList.get(0).getMyContest();
                        // The shared timer label is compared case-insensitively with "0 sec left";
                        // on a match the activity is finished instead of continuing.
                        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {

                            UiHelpers.setContestTextColor(fragment.contestActivity, R.color.red, "Sorry, you're out of time");
                            fragment.contestActivity.finish();

                        } else {

                            // Equal counts, for example 2 teams and 2 joined contests, open
                            // CreateTeamActivity to insert a new team (team_id "0", no edit or
                            // clone) with apply_join "yes" and the fragment's contest id.
                            if (myTeamCount == myContestCount) {
                                fragment.startActivity(new Intent(fragment.contestActivity, CreateTeamActivity.class)
                                        .putExtra("msid", ContestMainActivity.matchId)
                                        .putExtra("mcmid", matchId)
                                        .putExtra("team_id", "0")
                                        .putExtra("insertTEAM", true)
                                        .putExtra("editTeam", false)
                                        .putExtra("cloneTeam", false)
                                        .putExtra("teamNo", "")
                                        .putExtra("apply_join", "yes")
                                        .putExtra("contest_id", fragment.contestId));

                            } else {

                                // More than one team with no joined contest opens
                                // JoinContestFragment; the final else handles the remaining
                                // unequal pairs, such as 3 teams and 1 contest, the same way.
                                if (myTeamCount > 1 && myContestCount == 0) {

                                    fragment.contestActivity.addFragment(new JoinContestFragment("join", entryId, matchId));

                                } else if (myTeamCount == 1 && myContestCount == 0) {

                                    // Exactly one team and no joined contest: values are copied
                                    // into locals, the local matchId shadowing the field, and
                                    // handed to the confirm button's listener.
                                    int contestId = fragment.contestId;
                                    List<ContestInfo2> list = fragment.contestInfoList;
                                    int matchId = this.matchId;

                                    View dialogView = LayoutInflater.from(fragment.contestActivity).inflate(R.layout.cw_dialog_confirmation, null);
                                    AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.contestActivity, R.style.CustomDialogTheme);
                                    dialog.setView(dialogView);
                                    Button btnConfirm = dialogView.findViewById(R.id.btnJoinContestConfirm);
                                    TextView txtCurrentBalance = dialogView.findViewById(R.id.txtCurrentBalance);
                                    TextView txtEntryAmount = dialogView.findViewById(R.id.txtEntryAmount);
                                    TextView txtBounce = dialogView.findViewById(R.id.txtBounce);
                                    TextView txtPayAmount = dialogView.findViewById(R.id.txtPayAmount);
                                    TextView txtConfirmContestEntryFee = dialogView.findViewById(R.id.txtConfirmContestEntryFee);

                                    // Each bind helper fills one TextView and returns the contest
                                    // as Object, hence the casts; intValue() drops any fractional
                                    // part of getPayAmount before it is widened back to double.
                                    double payAmount = ((ContestInfo2) UiHelpers.bindContestBonus(
                                            (ContestInfo2) UiHelpers.bindContestBalance(list.get(0), txtCurrentBalance, list, 0),
                                            txtBounce, list, 0)).getPayAmount().intValue();
                                    String contestIdText = "1";
                                    // The entry-fee label is built from the contest returned by
                                    // the remaining-bonus and entry-amount bindings, which also
                                    // fill txtPayAmount and txtEntryAmount.
                                    txtConfirmContestEntryFee.setText(UiHelpers.concatFormattedValues(
                                            (ContestInfo2) UiHelpers.bindEntryAmount(
                                                    (ContestInfo2) UiHelpers.bindRemainingBonus(list.get(0), payAmount, txtPayAmount, list, 0),
                                                    txtEntryAmount, list, 0),
                                            "Contest Entry (", " x ", contestIdText, "):"));

                                    // The dialog is created before the listener is attached so
                                    // TeamCreateClickListener4 receives the same instance that is
                                    // then shown.
                                    AlertDialog alertDialog = dialog.create();
                                    btnConfirm.setOnClickListener(new TeamCreateClickListener4(fragment, list, contestId, matchId, alertDialog));
                                    alertDialog.show();
                                } else {

                                    fragment.contestActivity.addFragment(new JoinContestFragment("join", entryId, matchId));
                                }
                            }
                        }
                    }
                }

            } else {

                String message = contestInfoResponse.getMessage();
                UiHelpers.setContestTextColor(fragment.contestActivity, R.color.red, message);
            }

        } else {
            UiHelpers.setContestTextColor(fragment.contestActivity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (!fragment.contestActivity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        // Failure goes to the fragment's shared error handler after the same guarded dismissal.
        ContestCashFragment2.showError(fragment, t);
    }
}
