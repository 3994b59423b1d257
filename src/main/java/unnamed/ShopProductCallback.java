/*
 * Fills the shop screen from a product-list reply. After closing the progress dialog, it walks the
 * results. Items with a positive weekly offer fill the offer banner and store the amount,
 * currency, product id and coins on the activity for a later purchase. Items with a zero offer go
 * into a three-column grid. A non-OK status or a missing body shows a red toast, and failures go
 * to ShopActivity.showError.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;

public class ShopProductCallback implements ApiCallback<PurchaseResponse> {

    public final ShopActivity activity;

    public ShopProductCallback(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<PurchaseResponse> call, ApiResponse9<PurchaseResponse> response) {

        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        PurchaseResponse purchaseResponse = response.body;

        if (purchaseResponse != null) {
            if ("OK".equals(purchaseResponse.getStatus())) {

                // A null or empty result hides the offer layout and leaves the grid as it was.
                if (purchaseResponse.getResults() != null && purchaseResponse.getResults().size() > 0) {

                    ArrayList list = new ArrayList<>();

                    for (int i = 0; i < purchaseResponse.getResults().size(); i++) {
                        // When several items carry a positive offer, each later one overwrites the
                        // banner text and the stored purchase values, so the last one wins.
                        if (purchaseResponse.getResults().get(i).getWeeklyOffer().intValue() > 0) {
                            activity.fridayOfferLayout.setVisibility(View.VISIBLE);
                            // The coin count is formatted twice: the string from
                            // formatWholeOrDecimal is parsed back into a double and then passed to
                            // formatDecimal. parseDouble throws if that intermediate string is not
                            // numeric.
                            activity.coinFridayText.setText(DisplayUtils.formatDecimal(Double.parseDouble(DisplayUtils.formatWholeOrDecimal(purchaseResponse.getResults().get(i).getCoins().doubleValue()))));
                            String currency = purchaseResponse.getResults().get(i).getCurrency();
                            String displayValue = "";
                            switch (currency) {
                                case "AED":
                                    displayValue = "";
                                    break;
                                case "AUD":
                                case "EUR":
                                    displayValue = "";
                                    break;
                                case "INR":
                                    displayValue = "";
                                    break;
                                // USD gets a dollar sign. Any code not listed shows the code
                                // itself, followed by a space and the formatted amount.
                                case "USD":
                                    displayValue = "$";
                                    break;
                                default:
                                    displayValue = purchaseResponse.getResults().get(i).getCurrency();
                                    break;
                            }
                            activity.offerButton.setText(displayValue.concat(" ").concat(DisplayUtils.formatDecimal(purchaseResponse.getResults().get(i).getPurchaseAmount().doubleValue())));
                            activity.dayOfferText.setText(purchaseResponse.getResults().get(i).getDayName());
                            // The stored amount is the plain string form of the returned value,
                            // not the formatted button text.
                            activity.txnAmount = String.valueOf(purchaseResponse.getResults().get(i).getPurchaseAmount());
                            activity.currencyType = purchaseResponse.getResults().get(i).getCurrency();
                            activity.ppId = purchaseResponse.getResults().get(i).getPpid();
                            activity.coins = purchaseResponse.getResults().get(i).getCoins();
                        }
                        // Only an offer of exactly zero reaches the grid. A negative value matches
                        // neither test, so that item is neither shown in the banner nor in the
                        // grid.
                        if (purchaseResponse.getResults().get(i).getWeeklyOffer().intValue() == 0) {
                            list.add(purchaseResponse.getResults().get(i));
                        }
                    }

                    // The grid is rebuilt on each reply with a new adapter and a three-column
                    // GridLayoutManager.
                    GridAdapter mGridAdapter = new GridAdapter(activity, list, activity);
                    activity.shopRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
                    activity.shopRecycler.setAdapter(mGridAdapter);
                } else {
                    activity.fridayOfferLayout.setVisibility(View.GONE);
                }
            } else {
                // A non-OK status shows the server's message as a red toast.
                ToastUtils.show(purchaseResponse.getMessage(), activity.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<PurchaseResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        ShopActivity.showError(activity, t);
    }
}
