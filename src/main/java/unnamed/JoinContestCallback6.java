/*
 * Handles the server reply to a join-contest request made from a contest list fragment. On both
 * success and failure it first dismisses the fragment's loading dialog if the activity is not
 * finishing. An OK reply stores the returned contests and, judging by the first one, does one of
 * three things: reports the contest full and reloads the list, opens the shop, or shows a
 * confirmation dialog. That dialog's join button passes the contest, entry count and team on to
 * JoinContestConfirmListener. Other replies and failures are shown to the user as messages.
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
import java.util.List;

public class JoinContestCallback6 implements ApiCallback<ContestInfo2> {
    public final ContestListFragment fragment;
    public final int i;
    public final int entryCount;
    public final int teamIndex;

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 contestInfo2_response = response.body;
        if (!(fragment.activity.isFinishing())) {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }
        if (contestInfo2_response != null) {
            String status = contestInfo2_response.getStatus();
            if ("OK".equals(status)) {
                // prizeItems is replaced rather than appended to, so it holds only this reply's
                // contests. Every check below reads element 0, so an OK reply must carry at least
                // one contest.
                fragment.prizeItems = new ArrayList<>();
                fragment.prizeItems.addAll(contestInfo2_response.getContests());
                // The contest counts as full when its team limit equals its joined count, and the
                // list is reloaded to show the current state.
                if (fragment.prizeItems.get(0).getNoOfTeam().equals(fragment.prizeItems.get(0).getJoinedTeam())) {
                    UiHelpers.setContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                    ContestListFragment.loadContests(fragment);
                } else {
                    // A positive isAmtLess sends the user to the shop instead of showing the
                    // confirmation.
                    if (fragment.prizeItems.get(0).getIsAmtLess() > 0) {
                        fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                    } else {
                        // Joined contest click dialog
                        ContestListFragment e = fragment;
                        int min = i;
                        List<ContestInfo2> list = fragment.prizeItems;
                        int teamNumber = teamIndex;
                        AlertDialog dialog;

                        View joinFriendsDialogView = LayoutInflater.from(e.activity).inflate(R.layout.cw_dialog_confirmation, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(e.activity, R.style.CustomDialogTheme);

                        builder.setView(joinFriendsDialogView);
                        dialog = builder.create();

                        final Button joinBtnDialog = (Button) joinFriendsDialogView.findViewById(R.id.btnJoinContestConfirm);
                        TextView txtCurrentBalance = (TextView) joinFriendsDialogView.findViewById(R.id.txtCurrentBalance);
                        TextView txtEntryAmount = (TextView) joinFriendsDialogView.findViewById(R.id.txtEntryAmount);
                        TextView txtBounce = (TextView) joinFriendsDialogView.findViewById(R.id.txtBounce);
                        TextView txtPayAmount = (TextView) joinFriendsDialogView.findViewById(R.id.txtPayAmount);
                        TextView txtConfirmContestEntryFee = (TextView) joinFriendsDialogView.findViewById(R.id.txtConfirmContestEntryFee);
                        // totAmt covers a single entry: a total entry amount of 50 gives 50.0.
                        // This matches the count of 1 shown in the fee label below.
                        double totAmt = 1.0;
                        ContestInfo2 temp = (ContestInfo2) UiHelpers.bindContestBalance(list.get(0), txtCurrentBalance, list, 0);
                        temp = (ContestInfo2) UiHelpers.bindContestBonus(temp, txtBounce, list, 0);
                        totAmt = totAmt * temp.getTotalEntryAmt();
                        // Starts again from the first contest rather than from temp, and passes in
                        // the computed amount.
                        temp = (ContestInfo2) UiHelpers.bindRemainingBonus(list.get(0), totAmt, txtPayAmount, list, 0);
                        temp = (ContestInfo2) UiHelpers.bindEntryAmount(temp, txtEntryAmount, list, 0);
                        txtConfirmContestEntryFee.setText(UiHelpers.concatFormattedValues(temp,"Contest Entry (", " x ","1", "):"));
                        dialog.show();
                        int contestId =min;
                        int contestTeamId = teamNumber;
                        joinBtnDialog.setOnClickListener(new JoinContestConfirmListener(e, dialog, contestId, entryCount, contestTeamId));
                    }
                }
            } else {
                String errMsg = contestInfo2_response.getMessage();
                UiHelpers.setContestTextColor(fragment.activity, R.color.red, errMsg);
            }
        } else {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (!(fragment.activity.isFinishing())) {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }
        // Showing the error is left to the fragment's showLoadError.
        ContestListFragment.showLoadError(fragment, t);
    }

    /**
     * Arguments are stored crosswise by name: min goes to field i (the contest id) and i goes to
     * teamIndex (the team id).
     */
    public JoinContestCallback6(ContestListFragment fragment, int min, int entryCount, int i) {
        this.fragment = fragment;
        this.i = min;
        this.entryCount = entryCount;
        this.teamIndex = i;
    }
}
