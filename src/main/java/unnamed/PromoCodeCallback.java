/*
 * Applies a promo code reply to the add-cash screen. On status OK with a result, flag "1" locks
 * the amount input and the preset buttons at 0.4 alpha, shows the applied state with the server
 * text, stores the PCID as the payment category and closes the promo dialog. Any other flag keeps
 * the dialog open and toasts the text in orange. An empty result, a non-OK status, a missing body
 * or a network failure clears the applied state and resets the payment category to 0 before
 * reporting.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.solrerix.bigshot.R;

public class PromoCodeCallback implements ApiCallback<JsonResponse> {
    public final AddCashFragment host;
    public final String promoCode;
    public final Dialog dialog;

    public PromoCodeCallback(AddCashFragment host, String promoCode, Dialog dialog) {
        this.host = host;
        this.promoCode = promoCode;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> latest) {
        JsonResponse response = latest.body;
        if (host.progressDialog != null) {
            host.progressDialog.dismiss();
        }
        String message;
        int color;
        if (response != null) {
            if (UiHelpers.equalsFieldValue(response, "status", "OK")) {
                JsonArray jArray = response.get("result").asArray();
                if (jArray.elements.size() > 0) {
                    // response is rebound to the first result object, so the fields read below
                    // come from it, not from the envelope.
                    response = jArray.get(0).asObject();
                } else {
                    host.promoAppliedContainer.setVisibility(View.GONE);
                    host.applyPromoText.setVisibility(View.VISIBLE);
                    host.paymentCategoryId = 0;
                    // With an empty result the message is read from the envelope.
                    message = response.get("message").asString();
                    color = host.getResources().getColor(R.color.red);
                    ToastUtils.show(message, color);
                    return;
                }
                message = response.get("Promoresult").asString();
                String flag = response.get("flag").asString();
                int pcid = response.get("PCID").asInt();
                // Only "1" counts as applied; the comparison ignores case.
                if (flag.equalsIgnoreCase("1")) {
                    host.amountContainer.setAlpha(0.4f);
                    host.amountInput.setEnabled(false);
                    host.amountInput.setFocusable(false);
                    host.amountInput.setClickable(false);
                    host.amount50Button.setClickable(false);
                    host.amount100Button.setClickable(false);
                    host.amount250Button.setClickable(false);
                    host.amount50Button.setAlpha(0.4f);
                    host.amount100Button.setAlpha(0.4f);
                    host.amount250Button.setAlpha(0.4f);
                    host.promoAppliedContainer.setVisibility(View.VISIBLE);
                    host.applyPromoText.setVisibility(View.GONE);
                    // For code SAVE10 this shows "SAVE10 Applied!".
                    host.promoStatusText.setText(promoCode.concat(" Applied!"));
                    host.appliedCodeStatusText.setText(message);
                    host.paymentCategoryId = pcid;
                    // Only a successful apply closes the promo dialog.
                    dialog.dismiss();
                } else {
                    host.promoAppliedContainer.setVisibility(View.GONE);
                    host.applyPromoText.setVisibility(View.VISIBLE);
                    host.paymentCategoryId = 0;
                    color = host.getResources().getColor(R.color.orange_1);
                    ToastUtils.show(message, color);
                }
                // Returning skips the shared toast at the end; the non-OK and missing-body
                // branches fall through to it.
                return;
            } else {
                host.promoAppliedContainer.setVisibility(View.GONE);
                host.applyPromoText.setVisibility(View.VISIBLE);
                host.paymentCategoryId = 0;
                message = response.get("message").asString();
                color = host.getResources().getColor(R.color.red);
            }
        } else {
            host.promoAppliedContainer.setVisibility(View.GONE);
            host.applyPromoText.setVisibility(View.VISIBLE);
            host.paymentCategoryId = 0;
            // A missing body gets a fixed error text.
            message = "Promo code  Error.";
            color = host.getResources().getColor(R.color.red);
        }
        ToastUtils.show(message, color);
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable latest) {
        if (host.progressDialog != null) {
            host.progressDialog.dismiss();
        }
        // A failure resets the applied state just like a rejected code, then reports the network
        // error.
        host.promoAppliedContainer.setVisibility(View.GONE);
        host.applyPromoText.setVisibility(View.VISIBLE);
        host.paymentCategoryId = 0;
        AddCashFragment.showNetworkError(host, latest);
    }
}
