/*
 * Dialog button handler that cancels the download through its controller with a fixed user-cancel
 * message; which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelDownloadClickListener implements DialogInterface.OnClickListener {

  public final DownloadController controller;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.controller.onCancel("User canceled the download.");
  }

  public CancelDownloadClickListener(DownloadController controller1) {
    this.controller = controller1;
  }
}
