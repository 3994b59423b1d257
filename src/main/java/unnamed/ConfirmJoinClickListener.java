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
    public final String teamIds;

    public ConfirmJoinClickListener(ContestJoinFragment fragment, AlertDialog dialog, String teamIds) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.teamIds = teamIds;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (!fragment.contestMainActivity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.setMessage("Loading...");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }
        JSONObject params = new JSONObject();
        JSONArray teamArray = new JSONArray();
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
        ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContests((JsonResponse) new JsonBuilder().parse(params.toString()))
                .enqueue(new JoinContestCallback32(fragment));
    }
}
