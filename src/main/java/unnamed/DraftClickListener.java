/*
 * Handles a click on a row of the player draft list by sending a request to remove autopick
 * players for that row's player. It reads the player at the stored position and shows the
 * activity's progress dialog. It then builds a JSON body with the user id, MDCMID, an AppType of 1
 * and a one-element PlayerIDs array, and enqueues the call with a DraftCallback that receives the
 * activity and position.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DraftClickListener implements View.OnClickListener {

    public final PlayerDraftAdapter adapter;
    /**
     * Row index into adapter.players, fixed at construction.
     */
    public final int position;

    public DraftClickListener(PlayerDraftAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PlayerDraftAdapter.DraftListener listener = this.adapter.listener;
        ContestData2 player = this.adapter.players.get(this.position);

        // The adapter's listener must be a DraftDetailsActivity; any other DraftListener throws
        // ClassCastException here.
        DraftDetailsActivity activity = (DraftDetailsActivity) listener;

        Objects.requireNonNull(activity);

        final int playerId = player.getPlayerID();
        final int mdcmId = player.getMdcmid();
        final int srNo = player.getSrNo();

        // The dialog is shown only when the activity is not finishing and has a dialog, but the
        // request below is sent either way.
        if(!activity.isFinishing()){
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                activity.progressDialog.setCanceledOnTouchOutside(false);
                activity.progressDialog.show();
            }
        }

        JSONArray playerIDs = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        JSONObject paramsJSON = new JSONObject();
        // On JSONException the stack trace is printed and the partly filled body is still sent.
        try {
            jsonObject1.put("PID", playerId);
            jsonObject1.put("SrNo",srNo);

            playerIDs.put(jsonObject1);
            paramsJSON.put("UserID", PrefsManager.getInstance().getString("user_id",""));
            paramsJSON.put("MDCMID", mdcmId);
            paramsJSON.put("AppType", 1);
            paramsJSON.put("PlayerIDs", playerIDs);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The client is built from two stored preference strings, which are empty when unset. The
        // body is re-parsed into a JsonResponse for the call.
        ApiClient3.getClient(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")
        ).removeAutopickPlayers((JsonResponse) new JsonBuilder().parse(paramsJSON.toString())).enqueue(
                new DraftCallback(activity, this.position)
        );
    }
}
