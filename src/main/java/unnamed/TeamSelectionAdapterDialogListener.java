/*
 * Sends the join request when the entry-fee dialog is confirmed. It closes the dialog, turns the
 * comma-separated team ids into a JSON array and fills the request with the fragment's contest and
 * match-category ids, the stored user id and ContestMainActivity.matchId. It then shows the
 * fragment's progress dialog and enqueues the call through ApiClient3. The reply callback closes
 * the progress dialog first; a missing body shows a red error, and a failed call goes to
 * JoinContestFragment.showRequestError.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The confirm button of JoinContestFragment's entry-fee dialog: joins the contest with the chosen
 * teams (joinedTeamIds, comma-separated) through FE/JoinContests. A join (status "OK") shows the
 * server's message and goes back to the contests; a refusal shows the message.
 */
public class TeamSelectionAdapterDialogListener implements View.OnClickListener {
    public final JoinContestFragment fragment;
    public final AlertDialog dialog;
    public final String joinedTeamIds;

    public TeamSelectionAdapterDialogListener(JoinContestFragment fragment, AlertDialog dialog, String joinedTeamIds) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.joinedTeamIds = joinedTeamIds;
    }

    @Override
    public void onClick(View view) {
        // The fee dialog closes before the request is built, so it is gone whatever the outcome.
        dialog.dismiss();
        JSONObject body = new JSONObject();
        JSONArray teamIds = new JSONArray();
        // Each comma-separated piece becomes one string entry, so "12,15" gives ["12","15"] and a
        // TeamCnt of 2; an id with no comma gives one entry.
        for (String id : joinedTeamIds.split(",")) {
            teamIds.put(id);
        }
        // A JSONException is only printed; the request is still sent with the fields put before
        // it.
        try {
            body.put("ContestID", fragment.contestId);
            body.put("CTID", teamIds);
            body.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            body.put("MCMID", fragment.matchCategoryId);
            body.put("MSID", ContestMainActivity.matchId);
            body.put("AppType", 1);
            // TeamCnt is taken from the array's length, so it matches the number of ids sent in
            // CTID.
            body.put("TeamCnt", teamIds.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (fragment.progressDialog != null) {
            fragment.progressDialog.setMessage("Loading...");
            fragment.progressDialog.show();
        }
        // The client is built from two strings stored in PrefsManager, and the JSON text is parsed
        // into a JsonResponse to form the request body.
        ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .joinContests((JsonResponse) new JsonBuilder().parse(body.toString()))
                .enqueue(new ApiCallback<JsonResponse>() {
                    @Override
                    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                        if (fragment.progressDialog != null) {
                            fragment.progressDialog.dismiss();
                        }
                        JsonResponse reply = response.body;
                        if (reply == null) {
                            UiHelpers.setContestTextColor(fragment.contestActivity, R.color.red, "Joined Contest Error.");
                        } else if (UiHelpers.equalsFieldValue(reply, "status", "OK")) {
                            UiHelpers.setContestTextColor(fragment.contestActivity, R.color.green_6, reply.get("message").getAsString());
                            fragment.contestActivity.onBackPressed();
                        } else {
                            UiHelpers.setContestTextColor(fragment.contestActivity, R.color.red, reply.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                        if (fragment.progressDialog != null) {
                            fragment.progressDialog.dismiss();
                        }
                        JoinContestFragment.showRequestError(fragment, t);
                    }
                });
    }
}
