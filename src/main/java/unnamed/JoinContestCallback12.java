/*
 * Handles the server's reply to a team-auction contest-code lookup. It closes the activity's
 * progress dialog, stores the returned contests on the activity and checks the first of them in a
 * fixed order: code valid, deadline open, balance enough, contest not full, not already joined. If
 * every check passes, it shows a confirmation dialog with the auction time, balance, entry fee and
 * bonus, whose join button hands the code to JoinContestClickListener12. Every other outcome ends
 * in one toast, and network failures go to the activity's showError.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.TeamAuctionContestCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class JoinContestCallback12 implements ApiCallback<ContestInfo2> {
    public final TeamAuctionContestCodeActivity activity;
    public final String contestCode;

    public JoinContestCallback12(TeamAuctionContestCodeActivity activity, String contestCode) {
        this.activity = activity;
        this.contestCode = contestCode;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        // The spinner is dismissed before any check, so each early return below still leaves it
        // closed.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        String message;
        int bgColor;

        if(response.body != null) {
            ContestInfo2 contestInfo = response.body;
            // A non-OK status shows the server's own message in red and returns, skipping the
            // shared toast at the end.
            if (!"OK".equals(contestInfo.getStatus())) {
                ToastUtils.show(contestInfo.getMessage(), activity.getResources().getColor(R.color.red));
                return;
            }

            // The activity's list is replaced, not appended to, so the checks and the dialog see
            // only this reply's contests.
            activity.contests = new ArrayList<>();
            activity.contests.addAll(contestInfo.getContests());
            if (activity.contests.isEmpty()) {
                ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
                return;
            }

            // Only the first contest is examined, and the first failed check picks the message. An
            // invalid code or a passed deadline gives red; low balance, a full contest or an
            // earlier join gives orange.
            if (activity.contests.get(0).getIsCodeValid() > 0) {
                if (activity.contests.get(0).getTimeDeadline() > 0) {
                    if(activity.contests.get(0).getIsAmtLess() > 0) {
                        bgColor = activity.getResources().getColor(R.color.orange_1);
                        message = "Your balance low. Please update your balance.";
                    } else {
                        // The contest counts as full when its size equals its joined-team count,
                        // compared with equals.
                        if(activity.contests.get(0).getContestSize().equals(activity.contests.get(0).getJoinedTeam())) {
                            bgColor = activity.getResources().getColor(R.color.orange_1);
                            message = "Contest is full.";
                        } else {
                            if(activity.contests.get(0).getIsContestJoinedByUser() > 0) {
                                bgColor = activity.getResources().getColor(R.color.orange_1);
                                message = "You're already joined in this contest";
                            } else {
                                // Ask the user to confirm joining the contest
                                List<ContestInfo2> contestOfTeamInfo=activity.contests;
                                String contestCode = this.contestCode;
                                View dialogContent = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_confirmation,null);
                                AlertDialog.Builder dialog= new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
                                dialog.setView(dialogContent);
                                Button btnJoinContest=(Button) dialogContent.findViewById(R.id.btnJoinContestConfirm);
                                final TextView txtCurrentBalance = (TextView) dialogContent.findViewById(R.id.txtCurrentBalance);
                                final TextView txtEntryAmount = (TextView) dialogContent.findViewById(R.id.txtEntryAmount);
                                final TextView txtBounce = (TextView) dialogContent.findViewById(R.id.txtBounce);
                                final TextView txtPayAmount = (TextView) dialogContent.findViewById(R.id.txtPayAmount);
                                final TextView txtAucStartTime = (TextView) dialogContent.findViewById(R.id.txtAucStartTime);
                                txtAucStartTime.setText("Auction time: " + DisplayUtils.toWeekdayDate(contestOfTeamInfo.get(0).getAucDate()) + " " + DisplayUtils.toTwelveHourTime(contestOfTeamInfo.get(0).getAucStartTime()));
                                txtAucStartTime.setVisibility(View.VISIBLE);
                                //Bind Respective Values
                                ContestInfo2 boundContest = (ContestInfo2) UiHelpers.bindContestBonus(
                                        (ContestInfo2) UiHelpers.bindEntryAmount(
                                                (ContestInfo2) UiHelpers.bindContestBalance(contestOfTeamInfo.get(0), txtCurrentBalance, contestOfTeamInfo, 0),
                                                txtEntryAmount, contestOfTeamInfo, 0),
                                        txtBounce, contestOfTeamInfo, 0);

                                // intValue drops any fraction before widening back to double, so
                                // an entry amount of 49.5 becomes 49.0.
                                double entryTotal = boundContest.getEntryAmt().intValue();

                                // The dialog is built by showDifferenceAlert from the first
                                // contest, the entry total, the pay-amount view and the builder
                                // holding the inflated layout.
                                AlertDialog alertDialog = UiHelpers.showDifferenceAlert(contestOfTeamInfo.get(0),entryTotal,txtPayAmount,dialog);

                                btnJoinContest.setOnClickListener(new JoinContestClickListener12(activity, alertDialog, contestCode));
                                alertDialog.show();
                                // Returning here keeps the shared toast from appearing over the
                                // confirmation dialog.
                                return;
                            }
                        }
                    }
                }
                else {
                    bgColor = activity.getResources().getColor(R.color.red);
                    message = "Sorry, you're out of time for this contest code";
                }
            } else {
                bgColor = activity.getResources().getColor(R.color.red);
                message = "Invalid Contest Code";
            }
        } else {
            bgColor = activity.getResources().getColor(R.color.red);
            message = "No records.";
        }

        // Every branch that reaches this line has set both message and bgColor, which the
        // compiler's definite-assignment check requires.
        ToastUtils.show(message, bgColor);
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        TeamAuctionContestCodeActivity.showError(activity, t);
    }
}
