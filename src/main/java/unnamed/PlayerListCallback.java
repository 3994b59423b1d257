/*
 * Handles the shop product request for ShopFragment2, and either outcome first dismisses the
 * progress dialog unless the activity is finishing. An OK body is split in one pass over its
 * results: items with a positive weekly offer fill the highlighted offer card and store amount,
 * currency, ppid and coins on the fragment, while items whose weekly offer is zero go into a
 * three-column grid. A missing body or non-OK status ends in a red toast, and a failure goes to
 * ShopFragment2.showError.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class PlayerListCallback implements ApiCallback<PurchaseResponse> {
    public final ShopFragment2 fragment;

    public PlayerListCallback(ShopFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<PurchaseResponse> request, ApiResponse9<PurchaseResponse> response) {
        if (!fragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        PurchaseResponse body = response.body;
        if (body != null) {
            if ("OK".equals(body.getStatus())) {
                // Null or empty results hide the offer card and leave the grid as it was;
                // non-empty results with no positive weekly offer leave the card's visibility
                // unchanged.
                if (body.getResults() != null && body.getResults().size() > 0) {
                    ArrayList<PurchaseResponse> gridProducts = new ArrayList<>();
                    for (int i = 0; i < body.getResults().size(); i++) {
                        // When several items have a positive weekly offer, each overwrites the
                        // card text and the fragment fields, so the last such item in the list
                        // wins; an item below zero goes neither to the card nor to the grid.
                        if(body.getResults().get(i).getWeeklyOffer() > 0) {
                            fragment.fridayOfferLayout.setVisibility(View.VISIBLE);
                            fragment.fridayCoinText.setText(DisplayUtils.formatDecimal(Double.parseDouble(DisplayUtils.formatWholeOrDecimal(body.getResults().get(i).getCoins().doubleValue()))));
                            String currency = null;
                            // Switching on a null currency string throws NullPointerException;
                            // codes other than the five listed are shown as the code itself, so
                            // "GBP" stays "GBP".
                            switch (body.getResults().get(i).getCurrency()) {
                                case "USD":
                                    currency = "$";
                                    break;

                                case "AUD":
                                    currency = "A$";
                                    break;

                                case "EUR":
                                    currency = "€";
                                    break;

                                case "INR":
                                    currency = "₹";
                                    break;

                                case "AED":
                                    currency = "د.إ";
                                    break;

                                default:
                                    currency = body.getResults().get(i).getCurrency();
                                    break;
                            }
                            // Example: currency "USD" gives a button label of "$ " followed by
                            // formatDecimal of the purchase amount.
                            fragment.offerButton.setText(currency.concat(" ").concat(DisplayUtils.formatDecimal(body.getResults().get(i).getPurchaseAmount().doubleValue())));
                            fragment.dayOfferText.setText(body.getResults().get(i).getDayName());
                            // txnAmount keeps String.valueOf of the raw amount, not the formatted
                            // text shown on the button.
                            fragment.txnAmount = String.valueOf(body.getResults().get(i).getPurchaseAmount());
                            fragment.currencyType = body.getResults().get(i).getCurrency();
                            fragment.ppid = body.getResults().get(i).getPpid();
                            fragment.coins = body.getResults().get(i).getCoins();
                        }
                        if (body.getResults().get(i).getWeeklyOffer() == 0) {
                            gridProducts.add(body.getResults().get(i));
                        }
                    }
                    // Every OK response with results installs a fresh adapter and layout manager;
                    // if all items carry offers, the grid is empty.
                    GridAdapter adapter = new GridAdapter(fragment.activity, gridProducts, fragment);
                    fragment.shopList.setLayoutManager(new GridLayoutManager(fragment.activity, 3));
                    fragment.shopList.setAdapter(adapter);
                } else {
                    fragment.fridayOfferLayout.setVisibility(View.GONE);
                }
            } else {
                // A non-OK status shows the response's own message in red and leaves the card and
                // grid untouched.
                ToastUtils.show(body.getMessage(), fragment.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("No records.", fragment.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<PurchaseResponse> request, Throwable error) {
        if (!fragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        ShopFragment2.showError(fragment, error);
    }
}
