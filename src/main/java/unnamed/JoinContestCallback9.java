/*
 * Handles the server reply to a request to join a cash contest for a ContestCashFragment. Both
 * outcomes first dismiss the fragment's progress dialog while the activity is alive. In a
 * successful reply, the first record decides the next screen: a full contest refreshes the list, a
 * short balance opens the shop, and a finished timer closes the activity. Otherwise the user's
 * team and joined-contest counts choose among the switch-team screen, a single-team confirmation
 * dialog and team creation. Error statuses and empty bodies show red messages, and failures go to
 * ContestCashFragment.showError.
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

public class JoinContestCallback9 implements ApiCallback<ContestResponse5> {

    public final ContestCashFragment fragment;
    public final int contestId;
    public final int bmcmId;

    /**
     * The argument order is bmcmId then contestId, the reverse of the field declarations.
     */
    public JoinContestCallback9(ContestCashFragment fragment, int bmcmId, int contestId) {
        this.fragment = fragment;
        this.bmcmId = bmcmId;
        this.contestId = contestId;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        ContestResponse5 contestLPResult = response.body;
        // Dismissal is skipped when the activity is finishing, but the reply is still processed.
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        if (contestLPResult != null) {
            String contestLPStatus = contestLPResult.getStatus();
            if ("OK".equals(contestLPStatus)) {
                // matchPlayers is replaced by a fresh list of this reply's records, and the
                // confirm listener later receives that same list; only element 0 is read, so an
                // empty result would throw IndexOutOfBoundsException.
                fragment.matchPlayers = new ArrayList<>();
                fragment.matchPlayers.addAll(contestLPResult.getResult());

                // The contest counts as full when the team limit equals the joined count under
                // equals, e.g. 10 and 10; it then shows an orange message and reloads the contest.
                if (fragment.matchPlayers.get(0).getNoOfTeam().equals(fragment.matchPlayers.get(0).getJoinedTeam())) {
                    UiHelpers.setBsContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");

                    ContestCashFragment.refreshContest(fragment);
                } else {
                    // Any positive isAmtLess sends the user to the shop instead of joining.
                    if (fragment.matchPlayers.get(0).getIsAmtLess() > 0) {
                        fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                    } else {
                        int myTeams = fragment.matchPlayers.get(0).getMyTeams();
                        int myContest = fragment.matchPlayers.get(0).getMyContest();
                        // The shared timer text is checked before the team counts; once it reads 0
                        // sec left, ignoring case, the join is refused and the activity closes.
                        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
                            fragment.activity.finish();
                        } else if (myTeams != myContest) {
                            // Several teams and none joined yet: the switch-team screen opens in
                            // join mode so one can be picked.
                            if ((myTeams > 1) && (myContest == 0))
                                fragment.activity.addFragment(new SwitchTeamFragment3("join", contestId, bmcmId));
                            else {
                                // Exactly one team and none joined gets a confirmation dialog; any
                                // other unequal pair, e.g. 3 teams with 1 joined, also goes to the
                                // switch-team screen.
                                if ((myTeams == 1) && (myContest == 0)) {
                                    // Single team: ask for confirmation before joining
                                    int fragmentContestId = fragment.contestId;
                                    List<ContestResponse5> contests = fragment.matchPlayers;
                                    View dialogView = LayoutInflater.from(fragment.activity)
                                            .inflate(R.layout.bs_dialog_confirmation, null);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity,
                                            R.style.CustomDialogTheme);
                                    builder.setView(dialogView);
                                    Button confirmButton = dialogView.findViewById(R.id.btnJoinContestConfirm);
                                    TextView currentBalanceText = dialogView.findViewById(R.id.txtCurrentBalance);
                                    TextView entryAmountText = dialogView.findViewById(R.id.txtEntryAmount);
                                    TextView bonusText = dialogView.findViewById(R.id.txtBounce);
                                    TextView payAmountText = dialogView.findViewById(R.id.txtPayAmount);
                                    TextView entryFeeText = dialogView.findViewById(R.id.txtConfirmContestEntryFee);
                                    // The bind helpers fill the balance and bonus texts from
                                    // record 0 and hand the record back, so the chained
                                    // getEntryAmount reads that record's amount, truncated by
                                    // intValue (e.g. 49.9 becomes 49).
                                    double entryAmount = ((ContestResponse5) UiHelpers.bindBonusText(
                                            (ContestResponse5) UiHelpers.bindBalanceText(contests.get(0),
                                                    currentBalanceText, contests, 0),
                                            bonusText, contests, 0)).getEntryAmount().intValue();
                                    // bindDoubleTextItem fills the pay text from entryAmount; the
                                    // entry text again shows the record's amount as a whole
                                    // number.
                                    entryAmountText.setText(DisplayUtils.formatDecimal(((ContestResponse5) UiHelpers
                                            .bindDoubleTextItem(contests.get(0), entryAmount, payAmountText, contests, 0))
                                            .getEntryAmount().intValue()));
                                    // The multiplier is fixed at 1 because this branch joins with
                                    // the single team, e.g. a fee of 50 reads Contest Entry (50 x
                                    // 1): after formatting.
                                    entryFeeText.setText("Contest Entry ("
                                            .concat(DisplayUtils.formatDecimal(contests.get(0).getEntryFee().intValue()))
                                            .concat(" x ").concat("1").concat("):"));
                                    AlertDialog dialog = builder.create();
                                    // The dialog is built before the listener so the listener
                                    // receives the dialog instance; it gets the fragment's
                                    // contestId together with this callback's bmcmId.
                                    confirmButton.setOnClickListener(new JoinConfirmClickListener(fragment, contests,
                                            fragmentContestId, bmcmId, dialog));
                                    dialog.show();
                                } else
                                    fragment.activity.addFragment(new SwitchTeamFragment3("join", contestId, bmcmId));
                            }
                        } else {
                            // Opens team creation as a new insert (team_id 0, insertTEAM true,
                            // edit and clone off), carrying the fixture, bmcmId, apply_join yes
                            // and the fragment's contestId.
                            fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                                    .putExtra("FixureID", ContestMainActivity.fixtureId)
                                    .putExtra("BMCMID", bmcmId)
                                    .putExtra("team_id", "0")
                                    .putExtra("insertTEAM", true)
                                    .putExtra("editTeam", false)
                                    .putExtra("cloneTeam", false)
                                    .putExtra("teamNo", "")
                                    .putExtra("apply_join", "yes")
                                    .putExtra("contest_id", fragment.contestId));
                        }
                    }
                }
            } else {
                // Any status other than exactly OK shows the server's own message in red.
                String contestLPMsg = contestLPResult.getMessage();
                UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, contestLPMsg);
            }
        } else {
            // A null body shows a generic No records message.
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable throwable) {
        // This uses the same guarded dismissal as onResponse before handing the throwable to the
        // fragment.
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        ContestCashFragment.showError(fragment, throwable);
    }
}
