package unnamed;

import android.app.Dialog;

import com.solrerix.bigshot.R;

/**
 * The promo codes offered for the amount to add (BO/GetAvailablePromoCode): opens the promo-code
 * sheet with them (an empty list shows the sheet's empty text; a code can still be typed), and a
 * code applied there is checked for that amount.
 */
public class DepositAmountCallback implements ApiCallback<PromoResponse> {
    public final AddCashFragment fragment;
    public final String amount;

    public DepositAmountCallback(AddCashFragment fragment, String amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void onResponse(ApiCall<PromoResponse> call, ApiResponse9<PromoResponse> response) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (response.body == null) {
            ToastUtils.show("Oops something went wrong", fragment.walletActivity.getResources().getColor(R.color.red));
            return;
        }
        new PromoCodeBottomSheet(fragment.walletActivity, response.body.getResult(), amount, new PromoCodeBottomSheet.PromoCodeListener() {
            @Override
            public void onApply(String amount, String promoCode, Dialog dialog) {
                AddCashFragment.submitPromoCode(fragment, amount, promoCode, dialog);
            }
        }).show(fragment.walletActivity.getSupportFragmentManager(), PromoCodeBottomSheet.class.getName());
    }

    @Override
    public void onFailure(ApiCall<PromoResponse> call, Throwable throwable) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        AddCashFragment.showNetworkError(fragment, throwable);
    }
}
