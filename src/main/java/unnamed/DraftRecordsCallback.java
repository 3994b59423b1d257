/*
 * Handles the reply to a draft-records request made from DraftMainActivity. When the body's status
 * is "OK" and both its data and table are present, it opens WalletBottomSheetDialog listing the
 * records. When the data is null it shows a red "No records." toast, and any other status shows
 * the server's message in red. A failed call shows a red toast whose wording depends on the
 * exception type. On both the response and failure paths, the activity's progress dialog is
 * dismissed if one exists.
 */
package unnamed;

import android.app.ProgressDialog;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public class DraftRecordsCallback implements ApiCallback<ApiResponse11> {
    public final DraftMainActivity activity;

    public DraftRecordsCallback(DraftMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse11> call, ApiResponse9<ApiResponse11> response) {
        // A null body skips all dialogs and toasts. In that case the only effect of this method is
        // dismissing the progress dialog below.
        if (response.body != null) {
            ApiResponse11 draftRecords = response.body;
            if ("OK".equals(draftRecords.getStatus())) {
                ContestUserAccount draftRecordsData = draftRecords.data;
                if (draftRecordsData != null) {
                    List<ContestUserAccount> draftRecordsData2 = draftRecordsData.getTable();
                    // A null table with non-null data produces neither a dialog nor a toast.
                    if (draftRecordsData2 != null) {
                        DialogFragment bottomSheetDialogFragment = new WalletBottomSheetDialog(
                                activity, draftRecordsData2, new WalletBottomSheetDialog.WalletActionListener() {

                        });
                        if (activity.getFragmentManager() != null) {
                            bottomSheetDialogFragment.show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                        }
                    }

                } else {
                    ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
                }

            } else {
                ToastUtils.show(response.body.getMessage(), activity.getResources().getColor(R.color.red));
            }
        }
        // This runs after every response branch, including a null body, so the spinner never stays
        // up once a reply arrives.
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse11> call, Throwable t) {

        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // SocketTimeoutException is a subclass of IOException, so it is excluded explicitly. A
        // timeout therefore gets the generic message, and only other I/O errors are reported as a
        // connection problem. Both branches of the colour expression pick red.
        ToastUtils.show(t instanceof IOException && !(t instanceof SocketTimeoutException) ?
                "Please check your internet connection.." : "Oops something went wrong",
                t instanceof IOException && !(t instanceof SocketTimeoutException) ? activity.getResources().getColor(R.color.red)
                : activity.getResources().getColor(R.color.red));

    }
}
