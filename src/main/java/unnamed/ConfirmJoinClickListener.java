/*
 * Keeps one of three targets, set by its constructors, and onClick checks them in a fixed order:
 * cashFragment first, then switchFragment, else the join fragment. Both join paths turn the
 * comma-separated ids into a JSON array and add the contest, user, match and team count. They then
 * send the object through a service built from two stored preference values.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The confirm button of the kabaddi join dialog (ContestJoinFragment): joins the contest with the
 * comma-separated team ids that priced the entry (KBFE/JoinContests); JoinContestCallback32 shows the
 * reply and leaves the screen on "OK".
 */
public class ConfirmJoinClickListener implements View.OnClickListener {
    public final ContestJoinFragment fragment;
    public final AlertDialog dialog;
    /**
     * Comma-separated team ids, each sent as a string. The cash constructor sets it to "", and
     * that path never reads it.
     */
    public final String teamIds;
    public final SwitchTeamFragment3 switchFragment;
    /** The kabaddi contest page's one-team entry (ContestJoinResultCallback): the contest and match to join. */
    public ContestCashFragment3 cashFragment;
    /**
     * Set only by the cash constructor; they stay 0 in the other two modes.
     */
    public int contestId, matchId;

    /**
     * The kabaddi join mode: cashFragment stays null and switchFragment is null, so onClick
     * reaches the last path, which reads fragment.
     */
    public ConfirmJoinClickListener(ContestJoinFragment fragment, AlertDialog dialog, String teamIds) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.teamIds = teamIds;
        this.switchFragment = null;
    }

    /** The football switch-team screen's confirm: FE/JoinContests with its teams, the reply's message, back on "OK". */
    public ConfirmJoinClickListener(SwitchTeamFragment3 fragment, AlertDialog dialog, String teamIds) {
        this.fragment = null;
        this.dialog = dialog;
        this.teamIds = teamIds;
        this.switchFragment = fragment;
    }

    /**
     * The entry-fee confirm of the kabaddi contest page for a user with one team: the contest rows hold
     * no team id, so the join goes on in the team picker (ContestJoinFragment), which joins with it.
     */
    public ConfirmJoinClickListener(ContestCashFragment3 fragment, java.util.List<MatchContestResponse> contests, int contestId, int matchId, AlertDialog dialog) {
        this.fragment = null;
        this.dialog = dialog;
        this.teamIds = "";
        this.switchFragment = null;
        this.cashFragment = fragment;
        this.contestId = contestId;
        this.matchId = matchId;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first, on every path, before any request or screen change.
        dialog.dismiss();
        // This check comes first because the cash constructor leaves fragment null, and the final
        // path would dereference it.
        if (cashFragment != null) {
            cashFragment.contestActivity.pushFragment(new ContestJoinFragment("join", contestId, matchId));
            return;
        }
        if (switchFragment != null) {
            joinFootball();
            return;
        }
        // The progress dialog is shown only while the activity is not finishing. Only this path
        // also blocks dismissal by touching outside.
        if (!fragment.contestMainActivity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.setMessage("Loading...");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }
        JSONObject params = new JSONObject();
        JSONArray teamArray = new JSONArray();
        // For example, "12,15" becomes ["12","15"] with TeamCnt 2. An empty string still gives one
        // empty element, so TeamCnt is 1.
        for (String id : teamIds.split(",")) {
            teamArray.put(id);
        }
        try {
            params.put("ContestID", fragment.contestId);
            params.put("CTID", teamArray);
            params.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            params.put("KMCMID", fragment.bmcmId);
            params.put("KMSID", ContestMainActivity.fixtureId);
            params.put("AppType", 1);
            params.put("TeamCnt", teamArray.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The params are rebuilt as a JsonResponse from their text. JoinContestCallback32 handles
        // the reply for the kabaddi fragment.
        ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContests((JsonResponse) new JsonBuilder().parse(params.toString()))
                .enqueue(new JoinContestCallback32(fragment));
    }

    /**
     * The football join uses different keys (BSCTID, BMCMID, FixureID), the other activity's
     * fixtureId and ApiClient rather than ApiClient4.
     */
    private void joinFootball() {
        if (!switchFragment.contestActivity.isFinishing() && switchFragment.progressDialog != null) {
            switchFragment.progressDialog.setMessage("Loading...");
            switchFragment.progressDialog.show();
        }
        JSONObject params = new JSONObject();
        JSONArray teamArray = new JSONArray();
        for (String id : teamIds.split(",")) {
            teamArray.put(id);
        }
        try {
            params.put("ContestID", switchFragment.contestId);
            params.put("BSCTID", teamArray);
            params.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            params.put("BMCMID", switchFragment.bmcmId);
            params.put("FixureID", com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity.fixtureId);
            params.put("AppType", 1);
            params.put("TeamCnt", teamArray.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContests((JsonResponse) new JsonBuilder().parse(params.toString()))
                .enqueue(new ApiCallback<JsonResponse>() {
                    @Override
                    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                        // Both callbacks dismiss the progress dialog under the same guard that
                        // showed it.
                        if (!switchFragment.contestActivity.isFinishing() && switchFragment.progressDialog != null) {
                            switchFragment.progressDialog.dismiss();
                        }
                        // ok needs a body whose status field matches OK. A null body shows the
                        // fixed error text in red; otherwise the reply's message is shown in green
                        // or red.
                        boolean ok = response.body != null && UiHelpers.equalsFieldValue(response.body, "status", "OK");
                        UiHelpers.setBsContestTextColor(switchFragment.contestActivity, ok ? com.solrerix.bigshot.R.color.green_6 : com.solrerix.bigshot.R.color.red,
                                response.body == null ? "Joined Contest Error." : response.body.field("message").asString());
                        if (ok) {
                            // Only a successful join leaves the screen.
                            switchFragment.contestActivity.onBackPressed();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                        if (!switchFragment.contestActivity.isFinishing() && switchFragment.progressDialog != null) {
                            switchFragment.progressDialog.dismiss();
                        }
                        // A network failure dismisses the progress dialog and hands the throwable
                        // to SwitchTeamFragment3.showError; the screen stays open.
                        SwitchTeamFragment3.showError(switchFragment, t);
                    }
                });
    }
}
