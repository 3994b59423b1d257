/*
 * Dialog button handler on the home screen that shows a loading dialog, when one exists, that an
 * outside touch cannot dismiss, and re-sends the notification login request. The request reads the
 * user id, the Firebase token and two service-creation strings from PrefsManager, each defaulting
 * to an empty string, and hands the reply to RefreshCallback.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.solrerix.bigshot.activity_bs.HomeActivity;

public class HomeRefreshClickListener implements DialogInterface.OnClickListener {

  public final HomeActivity activity;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ProgressDialog progressDialog = this.activity.progressDialog;
    if (progressDialog != null) {
      progressDialog.setMessage("Loading...");
      this.activity.progressDialog.setCanceledOnTouchOutside(false);
      this.activity.progressDialog.show();
    }
    ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""),
        PrefsManager.getInstance().getString("someStringUB", ""))
        .registerNotificationLogin(PrefsManager.getInstance().getString("user_id", ""),
            PrefsManager.getInstance().getString("firebase_token", ""),
            1,
            1
        )
        .enqueue(new RefreshCallback(this.activity));
  }

  public HomeRefreshClickListener(HomeActivity activity) {
    this.activity = activity;
  }
}
