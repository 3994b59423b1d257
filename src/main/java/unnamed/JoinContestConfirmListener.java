package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.util.List;

/**
 * The confirm button of the entry-fee dialog the filtered contest list (ContestListFragment) opens on its
 * return from the team builder (JoinContestCallback6): joins the contest (contestId, its mcmId) with the
 * team just saved (teamId). From the football private contest (PrivateContestFragment) it creates the contest
 * with the chosen winners count and joins it with the team just saved (FE/CreatePrivateContest); from its team
 * picker (ContestTeamSwitchFragment) the same, with the team picked there.
 */
public class JoinContestConfirmListener implements View.OnClickListener {
    public final ContestListFragment owner;
    public final AlertDialog dialog;
    public final int contestId;
    public final int mcmId;
    public final int teamId;
    public final PrivateContestFragment privateOwner;
    /** The kabaddi filtered contest list (ContestJoinCallback4) and its join check, whose CTID is the team to join with. */
    public ContestListFragment2 filteredList;
    public List<MatchContestResponse> joinCheck;
    /** The football private contest's team picker (JoinContestCallback's entry check). */
    public ContestTeamSwitchFragment picker;

    public JoinContestConfirmListener(ContestListFragment owner, AlertDialog dialog, int contestId, int mcmId, int teamId) {
        this.owner = owner;
        this.dialog = dialog;
        this.contestId = contestId;
        this.mcmId = mcmId;
        this.teamId = teamId;
        this.privateOwner = null;
    }

    public JoinContestConfirmListener(PrivateContestFragment owner, int teamId, int winners, AlertDialog dialog) {
        this.owner = null;
        this.privateOwner = owner;
        this.dialog = dialog;
        this.contestId = 0;
        this.mcmId = winners;
        this.teamId = teamId;
    }

    public JoinContestConfirmListener(ContestTeamSwitchFragment picker, int teamId, AlertDialog dialog) {
        this.owner = null;
        this.privateOwner = null;
        this.dialog = dialog;
        this.contestId = 0;
        this.mcmId = picker.maxTeams;
        this.teamId = teamId;
        this.picker = picker;
    }

    public JoinContestConfirmListener(ContestListFragment2 list, List<MatchContestResponse> joinCheck, int contestId, int mcmId, AlertDialog dialog) {
        this.owner = null;
        this.privateOwner = null;
        this.dialog = dialog;
        this.contestId = contestId;
        this.mcmId = mcmId;
        this.teamId = 0;
        this.filteredList = list;
        this.joinCheck = joinCheck;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (filteredList != null) {
            Integer team = joinCheck.get(0).getCtid();
            ContestListFragment2.joinContestWithTeams(filteredList, contestId, team == null ? "" : String.valueOf(team), mcmId);
            return;
        }
        if (privateOwner != null || picker != null) {
            createPrivateContest();
            return;
        }
        ContestListFragment.submitTeams(owner, contestId, String.valueOf(teamId), mcmId);
    }

    /**
     * Private contest: the user's contest for this fixture; mcmId holds the winners count of the chosen breakup. The
     * picker holds the contest's name, pool, teams, fee and whether friends may join with several teams as contestTitle,
     * contestFee, joinedCount, teamLimit and isJoined (its caller's order), and goes back past itself on success.
     */
    private void createPrivateContest() {
        PrivateContestFragment f = privateOwner;
        boolean picked = picker != null;
        ContestMainActivity activity = picked ? picker.contestActivity : f.activity;
        String name = picked ? picker.contestTitle : f.contestName;
        int pool = picked ? picker.contestFee : f.prizePool;
        int teams = picked ? picker.joinedCount : f.numberOfTeams;
        int entry = picked ? picker.teamLimit : f.entryAmount;
        boolean friends = picked ? picker.isJoined : f.allowFriends;
        ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .createPrivateContest(ContestMainActivity.fixtureId, teamId, name, pool, teams,
                        entry, mcmId, friends ? 6 : 1, 1, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ApiCallback<JsonResponse>() {
                    @Override
                    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                        JsonResponse body = response.body;
                        boolean ok = body != null && UiHelpers.equalsFieldValue(body, "status", "OK");
                        UiHelpers.setBsContestTextColor(activity, ok ? R.color.green_6 : R.color.red,
                                body == null ? "Create Contest Error." : body.field("message").asString());
                        if (ok) {
                            if (picked) activity.onBackPressed();
                            activity.onBackPressed();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                        if (picked) ContestTeamSwitchFragment.showError(picker, t);
                        else PrivateContestFragment.showJoinError(f, t);
                    }
                });
    }
}
