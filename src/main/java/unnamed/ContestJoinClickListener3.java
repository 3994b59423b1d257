/*
 * Sends a weekly contest join request when clicked. It closes the dialog, turns the
 * comma-separated ids into a JSON array, and shows the owner's progress dialog. It then builds the
 * request from the owner's fields, the game week and saved preferences, and enqueues it with
 * ContestJoinCallback9 handling the reply.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestJoinClickListener3 implements View.OnClickListener {
    public final SwitchTeamFragment2 owner;
    public final AlertDialog dialog;
    public final String contestIds;

    public ContestJoinClickListener3(SwitchTeamFragment2 owner, AlertDialog dialog, String contestIds) {
        this.owner = owner;
        this.dialog = dialog;
        this.contestIds = contestIds;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // For example "12,15" gives two entries, so TeamCnt below is 2; an empty string still
        // gives one empty entry.
        String[] ids = contestIds.split(",");
        JSONArray wctArray = new JSONArray();
        for (String id : ids) wctArray.put(id);

        ProgressDialog progressDialog = owner.progressDialog;
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            owner.progressDialog.setCanceledOnTouchOutside(false);
            owner.progressDialog.show();
        }

        JSONObject requestData = new JSONObject();
        // A JSONException here is only logged, so the request is still sent with whatever fields
        // were added before it.
        try {
            requestData.put("ContestID", owner.contestId);
            requestData.put("WCTID", wctArray);
            requestData.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            requestData.put("WCMID", owner.wcmId);
            requestData.put("GWID", WeeklyContestActivity.gameWeekId);
            requestData.put("AppType", 1);
            requestData.put("TeamCnt", wctArray.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The client takes two saved preference strings, empty if unset; the call runs
        // asynchronously, and the progress dialog is not dismissed here.
        ApiCall<JsonResponse> apiCall = ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")
        ).joinWeeklyContests((JsonResponse) new JsonBuilder()
                .parse(requestData.toString()));
        apiCall.enqueue(new ContestJoinCallback9(owner));
    }
}
