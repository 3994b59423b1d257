/*
 * Handles the server's answer to a contest request for ContestCashFragment3 and routes the user by
 * looking only at the first contest in the result. After dismissing the fragment's progress
 * dialog, it reports an empty or failed answer as a colored message. It refreshes the list when
 * the contest is full, opens the shop when getIsAmtLess() is positive, and closes the activity
 * when ContestMainActivity's timer text reads as expired. Otherwise the user's team count and
 * joined count choose a fee confirmation dialog, a ContestJoinFragment pushed onto the activity,
 * or CreateTeamActivity. The callback replaces the fragment's contestList and reads its activity,
 * dialog and contestId.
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
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.util.ArrayList;
import java.util.List;

public class ContestJoinResultCallback implements ApiCallback<MatchContestResponse> {
    public final ContestCashFragment3 fragment;
    /**
     * matchId and contestId come from the constructor and go to ContestJoinFragment and the dialog
     * listener, while the CreateTeamActivity intent takes fragment.contestId instead.
     */
    public final int matchId;
    public final int contestId;


    @Override
    public void onResponse(ApiCall<MatchContestResponse> call, ApiResponse9<MatchContestResponse> response) {
        MatchContestResponse resp = response.body;
        // The dialog is dismissed only while the activity is not finishing, so a window that is
        // being torn down is left alone. The null check covers a fragment that never created a
        // dialog.
        if (!this.fragment.contestActivity.isFinishing() && this.fragment.progressDialog != null) {
            this.fragment.progressDialog.dismiss();
        }
        if (resp != null) {
            if ("OK".equals(resp.getStatus())) {
                // A new list replaces the fragment's old one instead of being appended to, so it
                // holds only this response's contests. Every decision below reads only index 0.
                this.fragment.contestList = new ArrayList<>();
                this.fragment.contestList.addAll(resp.getResult());
                if (this.fragment.contestList.isEmpty()) {
                    UiHelpers.setFantasyContestTextColor(this.fragment.contestActivity, R.color.red, "No records.");
                    return;
                }
                // The contest counts as full when the team limit equals the joined count, compared
                // with equals on the returned objects. For example, 10 and 10 shows "Contest is
                // full." and reloads the list through refreshContestList instead of joining.
                if (this.fragment.contestList.get(0).getNoOfTeam().equals(this.fragment.contestList.get(0).getJoinedTeam())) {
                    UiHelpers.setFantasyContestTextColor(this.fragment.contestActivity, R.color.orange_1, "Contest is full.");
                    ContestCashFragment3.refreshContestList(this.fragment);
                    return;
                } else if (this.fragment.contestList.get(0).getIsAmtLess().intValue() > 0) {
                    this.fragment.startActivity(new Intent(this.fragment.contestActivity, ShopActivity.class));
                    return;
                } else {
                    // A worked example of the branches below: 0 teams and 0 joined are equal, so
                    // CreateTeamActivity opens. 1 and 0 show the confirmation dialog. 3 and 0, 0
                    // and 1, or 3 and 1 push ContestJoinFragment.
                    int myTeamCount = this.fragment.contestList.get(0).getMyTeams();
                    int joinedCount = this.fragment.contestList.get(0).getMyContest();
                    // The expiry check runs before any join path, so an expired timer finishes the
                    // activity even when the user already has teams.
                    if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                        UiHelpers.setFantasyContestTextColor(this.fragment.contestActivity, R.color.red, "Sorry, you're out of time");
                        this.fragment.contestActivity.finish();
                    } else if (myTeamCount != joinedCount) {
                        // This test fails only for two or more teams with no joins, which goes to
                        // the outer else branch.
                        if (myTeamCount <= 1 || joinedCount != 0) {
                            if (myTeamCount == 1 && joinedCount == 0) {
                                // Single team: confirm the entry fee before joining
                                ContestCashFragment3 contestFragment = this.fragment;
                                // The click listener gets the list reference and the ids taken
                                // here, before the dialog is shown.
                                int fragmentContestId = contestFragment.contestId;
                                List<MatchContestResponse> contests = contestFragment.contestList;
                                int dialogMatchId = this.matchId;
                                View dialogView = LayoutInflater.from(contestFragment.contestActivity).inflate(R.layout.bs_dialog_confirmation, null);
                                AlertDialog.Builder builder = new AlertDialog.Builder(contestFragment.contestActivity, R.style.CustomDialogTheme);
                                builder.setView(dialogView);
                                Button joinButton = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);
                                TextView currentBalanceText = (TextView) dialogView.findViewById(R.id.txtCurrentBalance);
                                TextView entryAmountText = (TextView) dialogView.findViewById(R.id.txtEntryAmount);
                                TextView bonusText = (TextView) dialogView.findViewById(R.id.txtBounce);
                                TextView payAmountText = (TextView) dialogView.findViewById(R.id.txtPayAmount);
                                TextView entryFeeText = (TextView) dialogView.findViewById(R.id.txtConfirmContestEntryFee);
                                // The binding helpers are chained, and each takes the previous
                                // one's return value cast back to MatchContestResponse. intValue()
                                // keeps only the whole part of the entry amount before it widens
                                // to double.
                                double entryAmount = ((MatchContestResponse) UiHelpers.bindMatchContestBonus((MatchContestResponse) UiHelpers.bindMatchContestBalance(contests.get(0), currentBalanceText, contests, 0), bonusText, contests, 0)).getEntryAmount().intValue();
                                entryAmountText.setText(DisplayUtils.formatDecimal(((MatchContestResponse) UiHelpers.bindMatchContestRemainingBonus(contests.get(0), entryAmount, payAmountText, contests, 0)).getEntryAmount().intValue()));
                                // Builds "Contest Entry (<formatted fee> x 1):". The count is
                                // fixed at 1 because this branch is reached only with exactly one
                                // team and no joins.
                                entryFeeText.setText("Contest Entry (".concat(DisplayUtils.formatDecimal(contests.get(0).getEntryFee().intValue())).concat(" x ").concat("1").concat("):"));
                                // The dialog is created before the listener is attached, so the
                                // listener is handed the same AlertDialog instance that is then
                                // shown.
                                AlertDialog dialog = builder.create();
                                joinButton.setOnClickListener(new ContestTeamClickListener(contestFragment, contests, fragmentContestId, dialogMatchId, dialog));
                                dialog.show();
                            } else {
                                // Reached when the counts differ and the user either has at most
                                // one team or has already joined at least once, minus the
                                // one-team, no-join case above.
                                this.fragment.contestActivity.pushFragment(new ContestJoinFragment("join", this.contestId, this.matchId));
                            }
                        } else {
                            // Two or more teams with no joins.
                            this.fragment.contestActivity.pushFragment(new ContestJoinFragment("join", this.contestId, this.matchId));
                        }
                    } else {
                        // Any pair of equal counts, such as 0 and 0, opens team creation with
                        // new-team flags (team_id "0", insertTEAM true, edit and clone false) and
                        // apply_join "yes". The fixture id comes from a static field of
                        // ContestMainActivity.
                        this.fragment.startActivity(new Intent(this.fragment.contestActivity, CreateTeamActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("BMCMID", this.matchId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "yes").putExtra("contest_id", this.fragment.contestId));
                    }
                }
            } else {
                UiHelpers.setFantasyContestTextColor(this.fragment.contestActivity, R.color.red, resp.getMessage());
            }
        } else {
            UiHelpers.setFantasyContestTextColor(this.fragment.contestActivity, R.color.red, "No records.");
        }
    }


    @Override
    public void onFailure(ApiCall<MatchContestResponse> call, Throwable t) {
        // Uses the same dismiss guard as onResponse, then leaves the error display to
        // ContestCashFragment3.showLoadError.
        if (!this.fragment.contestActivity.isFinishing() && this.fragment.progressDialog != null) {
            this.fragment.progressDialog.dismiss();
        }
        ContestCashFragment3.showLoadError(this.fragment, t);
    }

    public ContestJoinResultCallback(ContestCashFragment3 fragment, int matchId, int contestId) {
        this.fragment = fragment;
        this.matchId = matchId;
        this.contestId = contestId;
    }
}
