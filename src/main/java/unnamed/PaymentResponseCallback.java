/*
 * Handles the response that starts a payment. On an HTTP success with a body, the body is parsed
 * as JSON. On the matching status, the first result entry supplies the transaction ID, checksum
 * key and callback URL; the ID is stored as the activity's order ID and the payment flow is
 * started. Any other status shows the server's message in red. An unsuccessful response shows
 * "Transaction Error". The progress view is hidden on every path.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.payment.PaymentActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentResponseCallback implements ApiCallback<JsonResponse> {
    public final PaymentActivity activity;

    public PaymentResponseCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (response.isSuccessful() && response.body != null) {
            try {
                // The body's string form is what gets parsed, so it must print as a JSON object.
                JSONObject object = new JSONObject(response.body.toString());
                String status = object.getString("status");
                if (status.equalsIgnoreCase("")) {
                    // The "result" field is itself a string holding a JSON array, which is why it
                    // is parsed a second time.
                    JSONArray jsonArray = new JSONArray(object.getString("result"));
                    // Only the first entry is used; an empty array throws `JSONException`, which
                    // is caught below.
                    JSONObject resData = jsonArray.getJSONObject(0);
                    // The order ID is stored on the activity before the payment starts, so later
                    // steps can read it.
                    activity.orderId = resData.getString("TransID");
                    String checkSumKey = resData.getString("CheckSumKey");
                    String callBackUrl = resData.getString("CallbackURL");
                    PaymentActivity.startPaytmPayment(activity, checkSumKey, activity.orderId, callBackUrl, activity.txnAmount);
                } else {
                    ToastUtils.show(object.getString("message"), activity.getResources().getColor(R.color.red));
                }
            } catch (JSONException ex) {
                // A parse error is only printed; no toast is shown, but the progress view is still
                // hidden below.
                ex.printStackTrace();
            }
        } else {
            ToastUtils.show("Transaction Error", activity.getResources().getColor(R.color.red));
        }
        activity.paytmProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        activity.paytmProgress.setVisibility(View.GONE);
        // The failure is passed to the activity's shared error toast after the spinner is hidden.
        PaymentActivity.showErrorToast(activity, t);
    }
}
