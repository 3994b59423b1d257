/*
 * Handles the server reply to a contest-code lookup on the auction contest-code screen. The
 * progress dialog is closed first. The reply is then checked in order: missing body, non-OK
 * status, empty contest list, invalid code, passed deadline, low balance, full contest and already
 * joined. Each failing check ends in a coloured toast. Only when every check passes is a
 * confirmation dialog built and shown, and its confirm button submits the same code through
 * ContestCodeSubmitListener. The fetched contests replace the activity's contestList, and the
 * checks read only its first entry.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionContestCodeActivity;

import java.util.ArrayList;

/**
 * Keeps the screen and the entered code so the reply can update that screen and pass the code on
 * to the confirm button.
 */
public class AuctionJoinCallback3 implements ApiCallback<ContestInfo2> {
    public final PlayerAuctionContestCodeActivity activity;
    public final String contestCode;

    public AuctionJoinCallback3(PlayerAuctionContestCodeActivity activity, String contestCode) {
        this.activity = activity;
        this.contestCode = contestCode;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        // Dismissed before any branch so the spinner clears on every outcome, including the early
        // returns below.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        ContestInfo2 body = response.body;
        String message;
        int color;

        if (body != null) {
            // A non-OK status shows the server's own message in red and skips every other check.
            if (!"OK".equals(body.getStatus())) {
                message = body.getMessage();
                color = activity.getResources().getColor(R.color.red);
                ToastUtils.show(message, color);
                return;
            }

            // The list is replaced, not appended to. An empty result ends in the no-records
            // toast.
            activity.contestList = new ArrayList<>();
            activity.contestList.addAll(body.getContests());
            if (activity.contestList.isEmpty()) {
                ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
                return;
            }
            // Copied to a local for the confirm listener. From here on only the first contest in
            // the list is examined.
            String contestCode = this.contestCode;

            // The checks are nested so each failing flag picks its own message and colour, and a
            // value above zero counts as set. Example: code valid, deadline open, balance flag 0,
            // size 10 with 10 teams joined gives "Contest is full." in orange.
            if (activity.contestList.get(0).getIsCodeValid() > 0) {
                if (activity.contestList.get(0).getTimeDeadline() > 0) {
                    if (activity.contestList.get(0).getIsAmtLess() > 0) {
                        color = activity.getResources().getColor(R.color.orange_1);
                        message = "Your balance low. Please update your balance.";
                    } else {

                        // Compared with equals, so the contest counts as full only when the joined
                        // count matches the size exactly as objects.
                        if (activity.contestList.get(0).getContestSize()
                                .equals(activity.contestList.get(0).getJoinedTeam())) {
                            color = activity.getResources().getColor(R.color.orange_1);
                            message = "Contest is full.";
                        } else if (activity.contestList.get(0).getIsContestJoinedByUser() > 0
                                ) {
                            color = activity.getResources().getColor(R.color.orange_1);
                            message = "You're already joined in this contest";
                        } else {
                            // Inflated with no parent, because the dialog builder supplies the
                            // window it lives in.
                            View layout = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_confirmation, null);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
                            builder.setView(layout);


                            Button btnJoinContestConfirm = layout.findViewById(R.id.btnJoinContestConfirm);
                            TextView txtCurrentBalance = layout.findViewById(R.id.txtCurrentBalance);
                            TextView txtEntryAmount = layout.findViewById(R.id.txtEntryAmount);
                            TextView txtBounce = layout.findViewById(R.id.txtBounce);
                            TextView txtPayAmount = layout.findViewById(R.id.txtPayAmount);


                            TextView txtAucStartTime = layout.findViewById(R.id.txtAucStartTime);

                            // Joins the formatted auction date and the twelve-hour start time into
                            // one label, then makes the label visible.
                            txtAucStartTime.setText("Auction time: "
                                    .concat(DisplayUtils.toWeekdayDate(activity.contestList.get(0).getAucDate()))
                                    .concat(" ")
                                    .concat(DisplayUtils.toTwelveHourTime(activity.contestList.get(0).getAucStartTime()
                                    )));
                            txtAucStartTime.setVisibility(View.VISIBLE);


                            // The three binders are chained: each fills one text view from the
                            // first contest and returns a contest that feeds the next, and the
                            // entry amount is read from the last result.
                            double pref_user_amount = ((ContestInfo2) UiHelpers.bindContestBonus(
                                    (ContestInfo2) UiHelpers.bindEntryAmount(
                                            (ContestInfo2) UiHelpers.bindContestBalance(activity.contestList.get(0),
                                                    txtCurrentBalance, activity.contestList, 0),
                                            txtEntryAmount, activity.contestList, 0),
                                    txtBounce, activity.contestList, 0
                            )).getEntryAmt();

                            // The entry amount and the pay-amount view go in with the builder. The
                            // returned dialog is the one the confirm button is tied to.
                            AlertDialog dialog = UiHelpers.showDifferenceAlert(activity.contestList.get(0), pref_user_amount,
                                    txtPayAmount, builder);

                            btnJoinContestConfirm.setOnClickListener(new ContestCodeSubmitListener(
                                    activity, dialog, contestCode
                            ));

                            dialog.show();
                            // Returns so the final toast is skipped, because the dialog is the
                            // response here.
                            return;
                        }
                    }
                } else {
                    color = activity.getResources().getColor(R.color.red);
                    message = "Sorry, you're out of time for this contest code";
                }
            } else {
                color = activity.getResources().getColor(R.color.red);
                message = "Invalid Contest Code";
            }

        } else {
            message = "No records.";
            color = activity.getResources().getColor(R.color.red);
        }

        // Every branch that set a message and a colour ends here with one toast.
        ToastUtils.show(message, color);
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        // After the dialog closes, network or parse failures go to the activity's shared error
        // display.
        PlayerAuctionContestCodeActivity.showRequestError(activity, t);
    }
}
