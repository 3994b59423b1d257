/*
 * Handles a choice in a debug options dialog by comparing the clicked index with three option
 * indices set at construction. The info option turns the ad data's debug query into key/value
 * lines and shows them in an alert with Share and Close buttons. The preview and troubleshooting
 * options each run a task on the default executor. An index that matches none of them is ignored,
 * and if two options share an index the earlier check wins.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public final class DebugOptionsListener implements DialogInterface.OnClickListener {

  public final TouchHandler adData;
  public final int infoOption;
  public final int previewOption;
  public final int troubleshootOption;

  public DebugOptionsListener(TouchHandler adData, int infoOption, int previewOption, int codeOption) {
    this.adData = adData;
    this.infoOption = infoOption;
    this.previewOption = previewOption;
    this.troubleshootOption = codeOption;
  }

  @Override
  public final void onClick( DialogInterface dialog, int which) {
    TouchHandler adData =  this.adData;
    int infoOption = this.infoOption;
    int previewOption = this.previewOption;
    int codeOption = this.troubleshootOption;
    if (which == infoOption) {
      Context context = adData.context;
      // An AlertDialog needs an Activity context, so with any other context only a warning is
      // logged and no dialog appears.
      if (!(context instanceof Activity)) {
        ParcelUtils2.logWarning("Can not create dialog without Activity Context");
        return;
      }

      String debugData;
      if (!TextUtils.isEmpty(adData.debugQuery)) {
        String query = adData.debugQuery;
        // Plus signs become %20 so they decode as spaces once the string is parsed as an encoded
        // URI query, e.g. "a=b+c" yields a = "b c".
        query = query.replaceAll("\\+", "%20");
        Uri uri = new Uri.Builder().encodedQuery(query).build();

        StringBuilder builder = new StringBuilder();
        PermissionHelper2 helper = ServiceRegistry.instance.permissionHelper;
        Map<String, String> debugParams = PermissionHelper2.getQueryParameters(uri);
        // Each pair becomes "key = value" followed by a blank line; the trim below removes the
        // trailing blank lines.
        for ( String key : debugParams.keySet()) {
          builder.append(key);
          builder.append(" = ");
          builder.append(debugParams.get(key));
          builder.append("\n\n");
        }

        String parsedData = builder.toString().trim();
        // A query that yields no parameters gives an empty string, which falls back to the same
        // placeholder as a missing query.
        debugData = TextUtils.isEmpty(parsedData) ? "No debug information" : parsedData;
      } else {
        debugData = "No debug information";
      }

       AlertDialog.Builder builder =
          new AlertDialog.Builder(adData.context);
      builder.setMessage(debugData);
      builder.setTitle("Ad Information");
      builder.setPositiveButton("Share", new ShareDebugInfoListener(adData, debugData));
      builder.setNegativeButton("Close", NoOpDialogClickListener.NO_OP);
      builder.create().show();
    } else if (which == previewOption) {
      ParcelUtils2.logDebug("Debug mode [Creative Preview] selected.");
      // Preview and troubleshooting work runs off the UI thread on the shared executor, not inside
      // the click callback.
      ThreadPools.defaultExecutor.execute(new CreativePreviewTask(adData));
    } else if (which == codeOption) {
      ParcelUtils2.logDebug("Debug mode [Troubleshooting] selected.");
      ThreadPools.defaultExecutor.execute(new TroubleshootingTask(adData));
    }
  }
}
