/*
 * Handles a contest lookup for AuctionSeriesFragment2. It dismisses the fragment's progress
 * dialog, then checks the first returned contest in a fixed order: deadline, whether the contest
 * is full, the user's team limit and a short balance. Depending on the result it shows a toast,
 * opens the shop, finishes the activity or builds a confirmation dialog whose join button goes to
 * TeamSelectListener2. The fragment's leaderboardList is replaced with the returned contests and
 * shared with that listener. On failure the dialog is dismissed and the fragment reports the
 * error.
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
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the contest lookup response and opens the join confirmation dialog.
 **/
public class ContestJoinCallback13 implements ApiCallback<ContestInfo2> {
    /**
     * The fragment supplies the progress dialog, resources and activity, and holds the
     * leaderboardList that this callback replaces.
     */
    public final AuctionSeriesFragment2 fragment;

    public ContestJoinCallback13(AuctionSeriesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {

        // A null body skips every check and ends in the red "No records." toast.
        ContestInfo2 contestResponse = response.body;
        ProgressDialog progressDialog = fragment.progressDialog;
        // The dialog is dismissed before any branch runs, so it is gone for every outcome; it may
        // never have been created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // color and msg are set only by branches that reach the shared toast at the end; the shop,
        // finish and dialog branches return early.
        int color;
        String msg;

        if (contestResponse != null) {
            // Any status other than exactly "OK", including null, shows the server's own message
            // in red.
            if (!"OK".equals(contestResponse.getStatus())) {
                msg = contestResponse.getMessage();
                color = fragment.getResources().getColor(R.color.red);
            } else {
                // Only the first contest is examined after this point, so the response has to
                // carry at least one.
                fragment.leaderboardList = new ArrayList<>();
                fragment.leaderboardList.addAll(contestResponse.getContests());

                // A deadline of zero or less means the contest code has run out of time, which
                // gives a red toast.
                if (fragment.leaderboardList.get(0).getTimeDeadline() > 0) {
                    // If the team count equals the joined count, the contest is full: an orange
                    // toast is shown and the hosting activity is finished.
                    if (!fragment.leaderboardList.get(0).getNoOfTeam().equals(
                            fragment.leaderboardList.get(0).getJoinedTeam())) {
                        // If the user's joined count already equals the per-user maximum, the
                        // orange "already joined" toast is shown instead of the dialog.
                        if (!fragment.leaderboardList.get(0).getMyContest()
                                .equals(fragment.leaderboardList.get(0).getUserMaxTeam())) {
                            // A positive isAmtLess value sends the user to ShopActivity, and no
                            // dialog is built.
                            if (fragment.leaderboardList.get(0).getIsAmtLess() > 0) {
                                ToastUtils.show("Your balance low. Please update your balance.",
                                        fragment.getResources().getColor(R.color.orange_1));
                                fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                                return;
                            }
                            // resultset is the same list object as fragment.leaderboardList, so
                            // the helpers and TeamSelectListener2 work on the fragment's list.
                            List<ContestInfo2> resultset = fragment.leaderboardList;
                            final View customView =
                                    LayoutInflater.from(fragment.activity)
                                            .inflate(R.layout.cw_dialog_confirmation, null);
                            AlertDialog.Builder alertDialogBuilder =
                                    new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
                            alertDialogBuilder.setView(customView);
                            Button btnJoinContestConfirm =
                                    customView.findViewById(R.id.btnJoinContestConfirm);
                            TextView txtCurrentBalance = customView.findViewById(R.id.txtCurrentBalance);
                            TextView txtEntryAmount = customView.findViewById(R.id.txtEntryAmount);
                            TextView txtBounce = customView.findViewById(R.id.txtBounce);
                            TextView txtPayAmount = customView.findViewById(R.id.txtPayAmount);

                            // The three binders are chained: each fills one view (balance, entry
                            // amount, bonus) from contest 0, and its result, cast back to
                            // ContestInfo2, feeds the next. The amount goes through intValue(), so
                            // a fraction is dropped; for example 49.5 becomes 49.0.
                            double entryAmount =
                                    ((ContestInfo2)
                                            UiHelpers.bindContestBonus(
                                                    (ContestInfo2)
                                                            UiHelpers.bindEntryAmount(
                                                                    (ContestInfo2)
                                                                            UiHelpers.bindContestBalance(
                                                                                    resultset.get(0), txtCurrentBalance, resultset, 0),
                                                                    txtEntryAmount, resultset, 0),
                                                    txtBounce, resultset, 0))
                                            .getEntryAmt().intValue();
                            // The alert is given the contest, the amount, txtPayAmount and the
                            // builder, and it returns the dialog, which is shown only after the
                            // confirm listener is attached.
                            AlertDialog alertDialog =
                                    UiHelpers.showDifferenceAlert(
                                            resultset.get(0),
                                            entryAmount,
                                            txtPayAmount,
                                            alertDialogBuilder);
                            btnJoinContestConfirm
                                    .setOnClickListener(
                                            new TeamSelectListener2(
                                                    fragment,
                                                    alertDialog,
                                                    resultset));
                            alertDialog.show();
                            return;
                        }
                        color = fragment.getResources().getColor(R.color.orange_1);
                        msg = "You're already joined in this contest";
                    } else {
                        ToastUtils.show(
                                "Contest is full.",
                                fragment.getResources().getColor(R.color.orange_1));
                        fragment.activity.finish();
                        return;
                    }
                } else {
                    color = fragment.getResources().getColor(R.color.red);
                    msg = "Sorry, you're out of time for this contest code";
                }
            }
        } else {
            color = fragment.getResources().getColor(R.color.red);
            msg = "No records.";
        }
        // This is the shared exit for outcomes that only show a message.
        ToastUtils.show(msg, color);
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        // Failure path: the same dismissal as in onResponse, then AuctionSeriesFragment2.showError
        // reports the Throwable.
        ProgressDialog progressDialog = fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AuctionSeriesFragment2.showError(fragment, t);
    }

}
