package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

import com.solrerix.bigshot.activity_cw.weekly.JoinWeeklyContestWithCodeActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestCodeActivity;

import java.util.List;

/**
 * Confirm button of a game-week join dialog: closes it and sends the join. From the join-by-code
 * screen (WeeklyContestCodeCallback) the chosen team joins the contest of the code; on the kabaddi
 * and football contest screens the user's free team of the join check joins that contest (the
 * game-week contest screen's is TeamCreateClickListener2).
 */
public class JoinConfirmClickListener implements View.OnClickListener {
    public final JoinWeeklyContestWithCodeActivity codeActivity;
    public final int contestId;
    public final int teamOrMatchId;
    public final AlertDialog dialog;
    /** The kabaddi contest list (ContestJoinCallback12) and its join check, whose CTID is the team to join with. */
    public final ContestListFragment6 contestList;
    public final List<MatchContestResponse> joinCheck;
    /**
     * The game-week private contest being made (PrivateContestFragment2, or its team chooser
     * SwitchTeamFragment): created with the team (FE/WeeklyPrivateContests); amounts are prize pool,
     * teams, entry fee, winners and the breakup option (Scenario).
     */
    public WeeklyContestActivity privateHost;
    public ProgressDialog privateProgress;
    public String privateName;
    public int[] privateAmounts;
    public boolean privateFriends;
    /** The team chooser it was made from, whose reply handler (CreateDialogCallback) the first commit gives. */
    public SwitchTeamFragment privateChooser;
    /** The football contest screen (JoinContestCallback9) and its join check, whose BSCTID is the team to join with. */
    public ContestCashFragment bsFragment;
    public List<ContestResponse5> bsJoinCheck;

    public JoinConfirmClickListener(PrivateContestFragment2 fragment, int teamId, int winners, AlertDialog dialog) {
        this(fragment.activity, fragment.progressDialog, fragment.contestName, new int[]{fragment.prizePool,
                fragment.noTeams, fragment.entryAmount, winners, fragment.selectedMinTeams}, fragment.allowFriends, teamId, dialog);
    }

    public JoinConfirmClickListener(SwitchTeamFragment fragment, int teamId, AlertDialog dialog) {
        this(fragment.activity, fragment.progressDialog, fragment.contestName, new int[]{fragment.prizePool,
                fragment.noTeams, fragment.entryAmount, fragment.noOfWinners, fragment.selectedScenarioName}, fragment.allowFriends, teamId, dialog);
        privateChooser = fragment;
    }

    private JoinConfirmClickListener(WeeklyContestActivity host, ProgressDialog progress, String name, int[] amounts,
                                     boolean friends, int teamId, AlertDialog dialog) {
        this.codeActivity = null;
        this.contestId = 0;
        this.teamOrMatchId = teamId;
        this.dialog = dialog;
        this.contestList = null;
        this.joinCheck = null;
        this.privateHost = host;
        this.privateProgress = progress;
        this.privateName = name;
        this.privateAmounts = amounts;
        this.privateFriends = friends;
    }

    public JoinConfirmClickListener(JoinWeeklyContestWithCodeActivity activity, AlertDialog dialog, int teamId) {
        this.codeActivity = activity;
        this.contestId = 0;
        this.teamOrMatchId = teamId;
        this.dialog = dialog;
        this.contestList = null;
        this.joinCheck = null;
    }

    public JoinConfirmClickListener(ContestListFragment6 fragment, List<MatchContestResponse> joinCheck, int contestId, int kmcmId, AlertDialog dialog) {
        this.codeActivity = null;
        this.contestId = contestId;
        this.teamOrMatchId = kmcmId;
        this.dialog = dialog;
        this.contestList = fragment;
        this.joinCheck = joinCheck;
    }

    public JoinConfirmClickListener(ContestCashFragment fragment, List<ContestResponse5> joinCheck, int contestId, int bmcmId, AlertDialog dialog) {
        this.codeActivity = null;
        this.contestId = contestId;
        this.teamOrMatchId = bmcmId;
        this.dialog = dialog;
        this.contestList = null;
        this.joinCheck = null;
        this.bsFragment = fragment;
        this.bsJoinCheck = joinCheck;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (privateHost != null) {
            createPrivateContest();
            return;
        }
        if (contestList != null) {
            Integer team = joinCheck.get(0).getCtid();
            ContestListFragment6.joinWithTeams(contestList, contestId, team == null ? "" : String.valueOf(team), teamOrMatchId);
            return;
        }
        if (bsFragment != null) {
            Integer team = bsJoinCheck.get(0).getBsctId();
            ContestCashFragment.joinContestWithTeams(bsFragment, contestId, team == null ? "" : String.valueOf(team), teamOrMatchId);
            return;
        }
        WeeklyContestCodeActivity codeScreen = WeeklyContestCodeActivity.instance;
        if (codeScreen != null && codeScreen.progressDialog != null) {
            codeScreen.progressDialog.setMessage("Loading...");
            codeScreen.progressDialog.show();
        }
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .joinWeeklyContestWithCode(codeActivity.contestCode, PrefsManager.getInstance().getString("user_id", ""), teamOrMatchId, 1)
                .enqueue(new JoinContestResponseCallback(codeScreen));
        codeActivity.finish();
    }

    private void createPrivateContest() {
        if (privateProgress != null) {
            privateProgress.setMessage("Loading...");
            privateProgress.setCanceledOnTouchOutside(false);
            privateProgress.show();
        }
        int teams = privateAmounts[1];
        // Teams a user may join with: 1 unless friends are allowed and more than two teams are set, capped at 6
        int userMaxTeam = teams == 2 || !privateFriends ? 1 : teams >= 6 ? 6 : teams;
        // The weekly invite shows the week as the contest list keeps it for its own invites (ContestButtonClickListener).
        WeeklyContestFragment week = null;
        for (FragmentEntry entry : privateHost.fragmentStack) {
            if (entry.fragment instanceof WeeklyContestFragment) week = (WeeklyContestFragment) entry.fragment;
        }
        final WeeklyContestFragment weeklyFragment = week;
        ApiCall<JsonResponse> call = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .createWeeklyPrivateContest(WeeklyContestActivity.gameWeekId, teamOrMatchId, privateName, privateAmounts[0], teams,
                        privateAmounts[2], privateAmounts[3], userMaxTeam, privateAmounts[4], PrefsManager.getInstance().getString("user_id", ""), 1);
        if (privateChooser != null) {
            call.enqueue(new CreateDialogCallback(privateChooser, weeklyFragment.extraText1, weeklyFragment.extraText2, weeklyFragment.extraText3, weeklyFragment.extraText6,
                    weeklyFragment.extraText7, weeklyFragment.extraText4, weeklyFragment.extraText5));
            return;
        }
        call.enqueue(new ApiCallback<JsonResponse>() {
            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                if (privateProgress != null) {
                    privateProgress.dismiss();
                }
                JsonResponse body = response.body;
                if (body == null || !UiHelpers.equalsFieldValue(body, "status", "OK")) {
                    UiHelpers.setWeeklyContestTextColor(privateHost, R.color.red,
                            body != null ? body.get("message").getAsString() : "Create Contest Error.");
                    return;
                }
                ToastUtils.show(body.get("message").getAsString(), privateHost.getResources().getColor(R.color.green_6));
                // As the team chooser's reply (CreateDialogCallback) ends: back past the breakup and the form to
                // the week's contests, then its joined contests under the invite.
                privateHost.onBackPressed();
                privateHost.onBackPressed();
                privateHost.showFragment(new WeeklyJoinedContestFragment());
                DialogFragment invite = new InviteCodeDialogFragment(body.get("result").getAsString(), weeklyFragment.extraText1,
                        weeklyFragment.extraText2, weeklyFragment.extraText3, weeklyFragment.extraText6, weeklyFragment.extraText7, weeklyFragment.extraText4, weeklyFragment.extraText5);
                invite.show(privateHost.getSupportFragmentManager(), "FullScreenDialog");
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                if (privateProgress != null) {
                    privateProgress.dismiss();
                }
                ToastUtils.show(t instanceof java.io.IOException && !(t instanceof java.net.SocketTimeoutException)
                        ? "Please check your internet connection.." : "Oops something went wrong",
                        privateHost.getResources().getColor(R.color.red));
            }
        });
    }
}
