/*
 * Click handler that closes a dialog and joins a contest through ApiClient3, using the series, asm
 * and asmd identifiers of the first item in the list. The host's progress dialog shows while the
 * request runs, and JoinContestCallback13 receives the result with the same host.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

public class DialogClickListener implements View.OnClickListener {
    public final ContestFragment2 host;
    public final AlertDialog dialog;
    public final List items;

    public DialogClickListener(ContestFragment2 host, AlertDialog dialog, List items) {
        this.host = host;
        this.dialog = dialog;
        this.items = items;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        List items = this.items;
        // All three identifiers come from element 0, so an empty list throws here after the dialog
        // has already been dismissed.
        int seriesId = ((ContestInfo2) items.get(0)).getSeriesId();
        int asmId = ((ContestInfo2) this.items.get(0)).getAsmId();
        int asmdId = ((ContestInfo2) this.items.get(0)).getAsmdId();
        ContestFragment2 contestFragment2 = this.host;
        // The progress dialog is optional; without it the request still goes out, only with no
        // loading indicator.
        if (contestFragment2.progressDialog != null) {
            contestFragment2.progressDialog.setMessage("Loading...");
            contestFragment2.progressDialog.setCanceledOnTouchOutside(false);
            contestFragment2.progressDialog.show();
        }
        PrefsManager instance2 = PrefsManager.getInstance();
        PrefsManager instance3 = PrefsManager.getInstance();
        // Preference strings that default to empty build the client, and the stored user id plus
        // the literal 1 go with the join call.
        ApiClient3.create(instance2.getString("someStringH", ""), instance3.getString("someStringUC", "")).joinAuctionContests(seriesId, asmId, asmdId, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new JoinContestCallback13(this.host));
    }
}
