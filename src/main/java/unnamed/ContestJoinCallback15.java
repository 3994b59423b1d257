/*
 * Handles the server reply to a join-contest request for one contest and match. It first dismisses
 * the parent fragment's progress dialog, then picks the next screen from the first returned
 * contest record. A full contest shows a notice and reloads the list, and a positive getIsAmtLess
 * opens the shop. Otherwise two counts on the record choose between a cash fragment, team
 * creation, team switching and a join confirmation dialog. All UI state is read and written
 * through the parent fragment's public fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class ContestJoinCallback15 implements ApiCallback<ContestResponse5> {
    public final ContestListFragment3 parentFragment;
    public final int contestId;
    public final int matchId;
    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        ContestResponse5 contestResponse5 = response.body;
        // The dismiss is skipped when the hosting activity is already finishing or when no
        // progress dialog was created.
        if (!parentFragment.activity.isFinishing() && parentFragment.progressDialog != null) {
            parentFragment.progressDialog.dismiss();
        }
        if (contestResponse5 != null) {
            if ("OK".equals(contestResponse5.getStatus())) {
                // A fresh list replaces any earlier results, and every decision below reads only
                // its first element.
                parentFragment.leagueInfoItems = new ArrayList<>();
                parentFragment.leagueInfoItems.addAll(contestResponse5.getResult());
                // The two values are compared with equals, so the contest counts as full only when
                // both getters return equal objects; the list is then reloaded for the currently
                // selected tab.
                if (parentFragment.leagueInfoItems.get(0).getNoOfTeam().equals(parentFragment.leagueInfoItems.get(0).getJoinedTeam())) {
                    UiHelpers.setBsContestTextColor(parentFragment.activity, R.color.orange_1, "Contest is full.");
                    ContestListFragment3.loadContests(parentFragment,parentFragment.selectedTab);
                } else {
                    Intent dataItem;
                    // A getIsAmtLess of zero or below lets the join go on; any positive value
                    // takes the else branch that opens ShopActivity.
                    if (parentFragment.leagueInfoItems.get(0).getIsAmtLess() <= 0) {
                        // getMyTeams and getMyContest drive the choice. Example: 2 and 2 with a
                        // getUserMaxTeam of 2 opens ContestCashFragment; 2 and 2 with a limit of 3
                        // opens team creation; 3 and 0 opens SwitchTeamFragment3; 1 and 0 shows
                        // the confirmation dialog.
                        int getTotalTeam = parentFragment.leagueInfoItems.get(0).getMyTeams();
                        int getCountOfMyTeams = parentFragment.leagueInfoItems.get(0).getMyContest();
                        if (getTotalTeam == getCountOfMyTeams) {
                            if (getTotalTeam >= parentFragment.leagueInfoItems.get(0).getUserMaxTeam()) {
                                parentFragment.activity.addFragment(new ContestCashFragment(contestId, matchId));
                            } else {
                                // The extras mark a brand-new team (team_id "0", insertTEAM true,
                                // edit and clone false) and send apply_join "yes" with this
                                // contestId, unlike the create button in MyTeamsFragment2, which
                                // sends "no" and 0.
                                dataItem = new Intent(parentFragment.activity, CreateTeamActivity.class)
                                        .putExtra("BMCMID", matchId)
                                        .putExtra("FixureID", ContestMainActivity.fixtureId)
                                        .putExtra("team_id", "0")
                                        .putExtra("insertTEAM", true).putExtra("editTeam", false)
                                        .putExtra("cloneTeam", false).putExtra("teamNo", "")
                                        .putExtra("apply_join", "yes")
                                        .putExtra("contest_id", contestId);
                                parentFragment.startActivity(dataItem);
                            }
                        } else if (getTotalTeam > 1 && getCountOfMyTeams == 0) {
                            parentFragment.activity.addFragment(new SwitchTeamFragment3("join",contestId,matchId));
                        } else if (getTotalTeam == 1 && getCountOfMyTeams == 0) {
                            // Show the join confirmation dialog with balance and entry details
                            List<ContestResponse5> items = parentFragment.leagueInfoItems;
                            View view = LayoutInflater.from(parentFragment.activity).inflate(R.layout.bs_dialog_confirmation, null);
                            AlertDialog.Builder builder = new AlertDialog.Builder(parentFragment.activity,
                                    R.style.CustomDialogTheme);
                            builder.setView(view);
                            Button confirmButton = view.findViewById(R.id.btnJoinContestConfirm);
                            TextView currentBalanceText = view.findViewById(R.id.txtCurrentBalance);
                            TextView entryAmountText = view.findViewById(R.id.txtEntryAmount);
                            TextView bonusText = view.findViewById(R.id.txtBounce);
                            TextView payAmountText = view.findViewById(R.id.txtPayAmount);
                            TextView entryFeeText = view.findViewById(R.id.txtConfirmContestEntryFee);
                            // Each UiHelpers bind call gets a text view and returns an object that
                            // is cast back to ContestResponse5 and fed to the next call; the entry
                            // amount is cut down to an int and then widened to a double.
                            double entryAmount = ((ContestResponse5) UiHelpers.bindBonusText(
                                    (ContestResponse5) UiHelpers.bindBalanceText(items.get(0), currentBalanceText, items, 0),
                                    bonusText, items, 0)).getEntryAmount().intValue();
                            entryAmountText.setText(DisplayUtils.formatInteger(((ContestResponse5) UiHelpers.bindDoubleTextItem(
                                    items.get(0), entryAmount, payAmountText, items, 0)).getEntryAmount().intValue()));
                            // The label holds the formatted entry fee with a fixed multiplier of
                            // 1, since only one team is being joined in this branch.
                            entryFeeText.setText("Contest Entry (".concat(DisplayUtils.formatInteger(items.get(0).getEntryFee().intValue()))
                                    .concat(" x ").concat("1").concat("):"));
                            AlertDialog dialog = builder.create();
                            // The confirm listener gets the created dialog, so it is attached
                            // after create() and before show(); the record's getBsctId goes with
                            // the contest and match ids.
                            confirmButton.setOnClickListener(new PendingJoinConfirmListener(parentFragment, dialog, contestId, items.get(0).getBsctId(), matchId));
                            dialog.show();
                        } else {
                            // Every other pair of counts, for example 2 teams with 1 joined, also
                            // opens SwitchTeamFragment3 in join mode, the same as the branch for
                            // several teams and none joined.
                            parentFragment.activity.addFragment(new SwitchTeamFragment3("join",contestId,matchId));
                        }
                    } else {
                        dataItem = new Intent(parentFragment.activity, ShopActivity.class);
                        parentFragment.startActivity(dataItem);
                    }
                }
            } else {
                // Any status other than "OK" shows the server's own message in red.
                String str = contestResponse5.getMessage();
                UiHelpers.setBsContestTextColor(parentFragment.activity, R.color.red, str);
            }
        } else {
            // A null body shows "No records." in red.
            UiHelpers.setBsContestTextColor(parentFragment.activity, R.color.red, "No records.");
        }


    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable error) {
        // This uses the same guarded dismiss as onResponse, and the throwable then goes to the
        // fragment's shared error toast helper.
        if (!parentFragment.activity.isFinishing() && parentFragment.progressDialog != null) {
            parentFragment.progressDialog.dismiss();
        }
        ContestListFragment3.showErrorToast(parentFragment, error);


    }
    public ContestJoinCallback15(ContestListFragment3 parentFragment, int contestId, int matchId) {
        this.parentFragment = parentFragment;
        this.contestId = contestId;
        this.matchId = matchId;
    }
}
