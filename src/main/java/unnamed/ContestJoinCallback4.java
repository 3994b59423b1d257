/*
 * Handles the server's answer to a join-contest check for one contest and match, and routes the
 * user from the first result record. Both callbacks first dismiss the fragment's progress dialog
 * unless the activity is finishing or there is no dialog. A null body shows "No records." in red,
 * and a status other than "OK" shows the server's message. For OK results, a full contest reloads
 * the list and a positive getIsAmtLess opens ShopActivity. Otherwise the user's team and contest
 * counts decide between creating a team, a cash fragment, a join fragment or a confirmation
 * dialog.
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

public class ContestJoinCallback4 implements ApiCallback<MatchContestResponse> {

    /**
     * The fragment supplies the activity, progress dialog and winnerList, and winnerList is
     * replaced on every OK response.
     */
    public final ContestListFragment2 fragment;
    public final int contestId;
    public final int matchId;

    public ContestJoinCallback4(ContestListFragment2 fragment, int contestId, int matchId) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.matchId = matchId;
    }

    @Override
    public void onResponse(ApiCall<MatchContestResponse> call, ApiResponse9<MatchContestResponse> response) {
        MatchContestResponse matchContestResponse = response.body;
        if(!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if(matchContestResponse != null) {
            // Only the first result is read; an OK response without one shows "No records.".
            if("OK".equals(matchContestResponse.getStatus())) {
                // A fresh list is built each time, so results from an earlier response never mix
                // with the new ones.
                fragment.winnerList = new ArrayList<>();
                fragment.winnerList.addAll(matchContestResponse.getResult());
                if (fragment.winnerList.isEmpty()) {
                    UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.red, "No records.");
                    return;
                }
                // The contest counts as full when getNoOfTeam equals getJoinedTeam by equals, e.g.
                // 50 of 50; loadContests then refreshes the list.
                if (fragment.winnerList.get(0).getNoOfTeam().equals(fragment.winnerList.get(0).getJoinedTeam())) {
                    String contestIsFullMsg = "Contest is full.";
                    UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.orange_1, contestIsFullMsg);
                    ContestListFragment2.loadContests(fragment);
                } else {
                    // A value of 0 or less continues to team routing, and any positive value sends
                    // the user to ShopActivity instead.
                    if (fragment.winnerList.get(0).getIsAmtLess() <= 0) {
                        int j = fragment.winnerList.get(0).getMyTeams();
                        int k = fragment.winnerList.get(0).getMyContest();
                        // When team and contest counts match, the team limit decides: j=3, k=3,
                        // max 3 opens ContestCashFragment3, while j=1, k=1, max 6 opens
                        // CreateTeamActivity to build a new team.
                        if (j == k) {
                            if (j >= fragment.winnerList.get(0).getUserMaxTeam()) {
                                fragment.activity.pushFragment(new ContestCashFragment3(contestId, matchId));
                            } else {
                                // The extras ask CreateTeamActivity for a new team (team_id "0",
                                // insert true, edit and clone false) and to join contest_id
                                // afterwards (apply_join "yes"). The fixture id comes from
                                // ContestMainActivity's static field.
                                fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                                        .putExtra("BMCMID", matchId)
                                        .putExtra("FixureID", ContestMainActivity.fixtureId)
                                        .putExtra("team_id", "0")
                                        .putExtra("insertTEAM", true)
                                        .putExtra("editTeam", false)
                                        .putExtra("cloneTeam", false)
                                        .putExtra("teamNo", "")
                                        .putExtra("apply_join", "yes")
                                        .putExtra("contest_id", contestId));
                            }
                        } else {
                            // The counts differ here. More than one team with no contests opens
                            // ContestJoinFragment, and exactly one team with no contests shows the
                            // confirmation dialog. Every other mix, e.g. j=2, k=1, also opens
                            // ContestJoinFragment.
                            if (j > 1 && k == 0) {
                                fragment.activity.pushFragment(new ContestJoinFragment("join", contestId, matchId));
                            } else if (j == 1 && k == 0) {
                                // Single team: ask for confirmation before joining
                                List<MatchContestResponse> winnerList = fragment.winnerList;
                                View view = LayoutInflater.from(fragment.activity).inflate(R.layout.bs_dialog_confirmation, null);
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity,
                                        R.style.CustomDialogTheme);
                                builder.setView(view);
                                Button btnJoinContestConfirm = (Button) view.findViewById(R.id.btnJoinContestConfirm);
                                TextView txtCurrentBalance = (TextView) view.findViewById(R.id.txtCurrentBalance);
                                TextView txtEntryAmount = (TextView) view.findViewById(R.id.txtEntryAmount);
                                TextView txtBounce = (TextView) view.findViewById(R.id.txtBounce);
                                TextView txtPayAmount = (TextView) view.findViewById(R.id.txtPayAmount);
                                TextView txtConfirmContestEntryFee = (TextView) view.findViewById(R.id.txtConfirmContestEntryFee);
                                // The balance and bonus binders fill txtCurrentBalance and
                                // txtBounce. Their result is cast back to MatchContestResponse,
                                // and its getEntryAmount, truncated by intValue, becomes
                                // entryAmount.
                                double entryAmount = ((MatchContestResponse) UiHelpers.bindMatchContestBonus(
                                        (MatchContestResponse) UiHelpers.bindMatchContestBalance(winnerList.get(0), txtCurrentBalance, winnerList, 0),
                                        txtBounce, winnerList, 0)).getEntryAmount().intValue();
                                // bindMatchContestRemainingBonus receives entryAmount and
                                // txtPayAmount. Its result's entry amount, truncated to an int, is
                                // formatted into txtEntryAmount.
                                txtEntryAmount.setText(DisplayUtils.formatDecimal(((MatchContestResponse) UiHelpers.bindMatchContestRemainingBonus(
                                        winnerList.get(0), entryAmount, txtPayAmount, winnerList, 0)).getEntryAmount().intValue()));
                                // The label always shows a quantity of one team, e.g. fee 49.0
                                // gives "Contest Entry (" + formatDecimal(49) + " x 1):".
                                txtConfirmContestEntryFee.setText("Contest Entry (".concat(DisplayUtils.formatDecimal(winnerList.get(0).getEntryFee().intValue()))
                                        .concat(" x ").concat("1").concat("):"));
                                // The dialog is created before the click listener is attached
                                // because the listener needs it to act on the dialog.
                                AlertDialog dialog = builder.create();
                                btnJoinContestConfirm.setOnClickListener(
                                        new JoinContestConfirmListener(fragment, winnerList, contestId, matchId, dialog));
                                dialog.show();
                            } else {
                                fragment.activity.pushFragment(new ContestJoinFragment("join", contestId, matchId));
                            }
                        }
                    } else {
                        fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                    }
                }

            } else {
                // A non-OK status shows whatever message the server returned, in red.
                String errorMsg = matchContestResponse.getMessage();
                UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.red, errorMsg);
            }
        } else {
            // A null body is treated the same as an empty result.
            String noOfRecord = "No records.";
            UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.red, noOfRecord);
        }
    }

    @Override
    public void onFailure(ApiCall<MatchContestResponse> call, Throwable t) {
        if(!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // The dialog is dismissed before showLoadError runs, matching onResponse's order.
        ContestListFragment2.showLoadError(fragment, t);
    }
}
