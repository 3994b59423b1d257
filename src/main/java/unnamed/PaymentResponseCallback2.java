/*
 * Handles PaymentActivity's order reply. Each outcome first closes the progress dialog unless the
 * activity is finishing. It then either starts checkout with the returned order or shows a red
 * toast. The body is parsed again as JSON text from its toString, so the order fields are read by
 * key name rather than through typed getters.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.payment.PaymentActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to the Razorpay order request: on status "OK" the result holds the order (id, amount in
 * the currency's smallest unit), and the checkout opens for it; otherwise the server's message is
 * shown.
 */
public class PaymentResponseCallback2 implements ApiCallback<JsonResponse> {
    public final PaymentActivity activity;

    public PaymentResponseCallback2(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // An unsuccessful HTTP reply or a missing body stops here, before any activity field is
        // changed.
        if (!response.isSuccessful() || response.body == null) {
            ToastUtils.show("Transaction Error", activity.getResources().getColor(R.color.red));
            return;
        }
        try {
            JSONObject object = new JSONObject(response.body.toString());
            if ("OK".equalsIgnoreCase(object.getString("status"))) {
                JSONObject order = object.getJSONObject("result");
                activity.orderId = order.getString("id");
                // depositAmount takes txnAmount only once an order id has been read, so a non-OK
                // reply leaves it as it was.
                activity.depositAmount = activity.txnAmount;
                activity.startRazorpayCheckout(activity.orderId, order.getString("amount"));
            } else {
                ToastUtils.show(object.getString("message"), activity.getResources().getColor(R.color.red));
            }
        } catch (JSONException e) {
            ToastUtils.show("Transaction Error", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        PaymentActivity.showErrorToast(activity, t);
    }
}
