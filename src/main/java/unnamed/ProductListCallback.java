/*
 * Fills the shop screen from a product list reply. On status OK with results, an item with a
 * positive weekly offer fills the offer banner and the fragment's offer fields. Items whose weekly
 * offer is zero go into a three-column grid, and items with a negative value are left out of both.
 * An empty result list hides the banner, a non-OK status toasts the server message in red, and a
 * missing body toasts a fixed text. On reply and on failure alike, the progress dialog is
 * dismissed first while the activity is not finishing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

public class ProductListCallback implements ApiCallback<PurchaseResponse> {
    public final ShopFragment fragment;

    public ProductListCallback(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<PurchaseResponse> call, ApiResponse9<PurchaseResponse> latest) {
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        PurchaseResponse response = latest.body;
        if (response != null) {
            if ("OK".equals(response.getStatus())) {
                if (response.getResults() != null && response.getResults().size() > 0) {
                    List<PurchaseResponse> productLists = new ArrayList<>();
                    for (int x = 0; x < response.getResults().size(); x++) {
                        // The banner is only ever shown here. If several items have an offer, each
                        // overwrites the banner, so the last one wins; results with no offer leave
                        // its visibility as it was.
                        if (response.getResults().get(x).getWeeklyOffer() > 0) {
                            fragment.offerLayout.setVisibility(View.VISIBLE);
                            // Coins pass through formatWholeOrDecimal, are parsed back to a
                            // double, then formatted again with formatDecimal for display.
                            fragment.fridayCoinText.setText(DisplayUtils.formatDecimal(Double.parseDouble(DisplayUtils.formatWholeOrDecimal(response.getResults().get(x).getCoins()))));
                            String offerCurrencySymbol;
                            String currency = response.getResults().get(x).getCurrency();
                            // Known codes map to symbols and any other code is shown as it is; a
                            // null currency makes the string switch throw.
                            switch (currency) {
                                case "USD": {
                                    offerCurrencySymbol = "$";
                                    break;
                                }
                                case "AUD": {
                                    offerCurrencySymbol = "A$";
                                    break;
                                }
                                case "EUR": {
                                    offerCurrencySymbol = "\u20ac";
                                    break;
                                }
                                case "AED": {
                                    offerCurrencySymbol = "\u062f.\u0625";
                                    break;
                                }
                                case "INR": {
                                    offerCurrencySymbol = "\u20b9";
                                    break;
                                }
                                default: {
                                    offerCurrencySymbol = response.getResults().get(x).getCurrency();
                                    break;
                                }
                            }
                            // Button text is the symbol, a space, then the formatted amount, so
                            // USD gives "$ " followed by the amount.
                            fragment.offerShopButton.setText(offerCurrencySymbol.concat(" ").concat(DisplayUtils.formatDecimal(response.getResults().get(x).getPurchaseAmount())));
                            fragment.dayOfferText.setText(response.getResults().get(x).getDayName());
                            // Offer amount, currency, ppid and coins stay on the fragment for use
                            // after this callback.
                            fragment.offerAmount = String.valueOf(response.getResults().get(x).getPurchaseAmount());
                            fragment.offerCurrency = response.getResults().get(x).getCurrency();
                            fragment.offerPpId = response.getResults().get(x).getPpid();
                            fragment.offerCoins = response.getResults().get(x).getCoins();
                        }
                        if (response.getResults().get(x).getWeeklyOffer() == 0) {
                            productLists.add(response.getResults().get(x));
                        }
                    }
                    // A new adapter is built from the filtered list on each reply.
                    GridAdapter gridAdapter = new GridAdapter(fragment.activity, productLists, fragment);
                    fragment.shopRecycler.setLayoutManager(new GridLayoutManager(fragment.activity, 3));
                    fragment.shopRecycler.setAdapter(gridAdapter);
                } else {
                    // An empty result list hides the banner but leaves the grid as it was.
                    fragment.offerLayout.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.show(response.getMessage(), fragment.getResources().getColor(R.color.red));
            }
        } else {
            int color = fragment.getResources().getColor(R.color.red);
            ToastUtils.show("No records.", color);
        }
    }

    @Override
    public void onFailure(ApiCall<PurchaseResponse> call, Throwable latest) {
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        ShopFragment.showError(fragment, latest);
    }
}
