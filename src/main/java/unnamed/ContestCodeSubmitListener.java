/*
 * Click handler for a contest-code dialog. It closes the dialog, shows the activity's progress
 * dialog if there is one, and asks the API to join the player auction contest with the captured
 * code. The async result goes to a PlayerJoinContestCallback bound to the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionContestCodeActivity;

public class ContestCodeSubmitListener implements View.OnClickListener {
    public final PlayerAuctionContestCodeActivity activity;
    public final AlertDialog dialog;
    public final String code;

   public ContestCodeSubmitListener (PlayerAuctionContestCodeActivity activity, AlertDialog dialog, String code) {
      this.activity = activity;
      this.dialog = dialog;
      this.code = code;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
      PlayerAuctionContestCodeActivity contestCodeActivity = this.activity;
      String key = this.code;
      // The progress dialog is optional; when it is null the request still goes out, just without
      // a loading indicator.
      if (null != contestCodeActivity.progressDialog) {
          contestCodeActivity.progressDialog.setMessage("Loading...");
          contestCodeActivity.progressDialog.setCanceledOnTouchOutside(false);
          contestCodeActivity.progressDialog.show();
      }

      // Both stored strings configure the API client and default to empty when missing; user_id
      // also defaults to empty.
      String prefH = PrefsManager.getInstance().getString("someStringH", "");
      String prefUC = PrefsManager.getInstance().getString("someStringUC", "");
      ApiClient3.create(prefH, prefUC)
              .joinPlayerAuctionContestWithCode(key, PrefsManager.getInstance().getString("user_id", ""), 1)
              .enqueue(new PlayerJoinContestCallback(contestCodeActivity));
   }
}
