/*
 * On a click, dismisses the dialog, shows the fragment's progress dialog if one exists, and sends
 * a joinAuction request. The request uses the first item's series, ASM and ASMD ids and the stored
 * user id.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import java.util.List;

public class TeamSelectListener2 implements View.OnClickListener {
    public final AuctionSeriesFragment2 fragment;
    public final AlertDialog dialog;
    public final List items;

    public TeamSelectListener2(AuctionSeriesFragment2 auctionSeriesFragment, AlertDialog alertDialog, List list) {
        this.fragment = auctionSeriesFragment;
        this.dialog = alertDialog;
        this.items = list;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Only the first item is read. An empty list throws IndexOutOfBoundsException and a
        // non-ContestInfo2 item throws ClassCastException, both after the dialog is already
        // dismissed.
        int intValue = ((ContestInfo2) this.items.get(0)).getSeriesId();
        int asmId = ((ContestInfo2) this.items.get(0)).getAsmId();
        int intValue3 = ((ContestInfo2) this.items.get(0)).getAsmdId();
        ProgressDialog progressDialog = fragment.progressDialog;
        // A null progressDialog only skips the loading indicator; the request is still sent.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }
        // Missing preferences fall back to empty strings; SeriesJoinCallback handles the result.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .joinAuction(intValue, asmId, intValue3, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new SeriesJoinCallback(fragment));
    }
}
