/*
 * Dialog button handler that shows the owner fragment's progress dialog and then sends a fetch
 * request. The API client is built from two stored preference strings, the request carries the
 * stored user id and token, and the reply goes to a callback bound to the same fragment.
 */
package unnamed;

import android.content.DialogInterface;

public class ConfirmFetchListener implements DialogInterface.OnClickListener {
  public final MoreFragment3 owner;

  public ConfirmFetchListener(MoreFragment3 owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    MoreFragment3 owner = this.owner;
    if (owner.progressDialog != null) {
      owner.progressDialog.setMessage("Loading...");
      owner.progressDialog.setCanceledOnTouchOutside(false);
      owner.progressDialog.show();
    }

    // A missing preference falls back to an empty string, and the request is still sent.
    ApiClient4.create(
      PrefsManager.getInstance().getString("someStringH", ""),
      PrefsManager.getInstance().getString("someStringUC", ""))
      .fetchData(
        PrefsManager.getInstance().getString("user_id", ""),
        PrefsManager.getInstance().getString("firebase_token", ""), 1, 1)
      .enqueue(new LogoutCallback4(owner));
  }
}
