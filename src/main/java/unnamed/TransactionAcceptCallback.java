/*
 * Reports the outcome of accepting a transaction entry with a coloured toast, after closing the
 * activity's progress dialog. A missing body gives a generic red error, status OK gives the
 * server's message on green_3, and any other status gives it on red. Failed calls are told apart
 * by exception type.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.payment.TransactionDetailsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** The answer to accepting an entry of a transaction: the server's message, green when accepted. */
public class TransactionAcceptCallback implements ApiCallback<JsonResponse> {
    public final TransactionDetailsActivity activity;

    public TransactionAcceptCallback(TransactionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body == null) {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        } else if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
            ToastUtils.show(body.get("message").asString(), activity.getResources().getColor(R.color.green_3));
        } else {
            ToastUtils.show(body.get("message").asString(), activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // A plain IOException is shown as a connection problem. SocketTimeoutException is itself
        // an IOException but is excluded here, so a timeout falls through to the generic message,
        // as does any other throwable.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        }
    }
}
