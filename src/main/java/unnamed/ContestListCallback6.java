/*
 * Handles the purchase-pack API response for CoinAddFragment. onResponse dismisses the progress
 * dialog, reports a missing body or a non-"OK" status with a red toast, and hides the coins layout
 * when there are no results. Otherwise, packs with a positive weekly offer fill the separate offer
 * card and the fragment's purchase fields. Packs with a weekly offer of zero go into a
 * three-column grid. onFailure dismisses the dialog and passes the error to
 * CoinAddFragment.showLoadError.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class ContestListCallback6 implements ApiCallback<PurchaseResponse> {
    public final CoinAddFragment fragment;

    public ContestListCallback6(CoinAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<PurchaseResponse> call,
                           ApiResponse9<PurchaseResponse> response) {

        // Dismissal is skipped once the activity is finishing.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }

        PurchaseResponse body = response.body;

        if (body == null) {
            ToastUtils.show("No records.", fragment.getResources().getColor(R.color.red));
            return;
        }

        if (!"OK".equals(body.getStatus())) {
            ToastUtils.show(body.getMessage(), fragment.getResources().getColor(R.color.red));
            return;
        }

        if (body.getResults() == null || body.getResults().size() <= 0) {
            fragment.coinsLayout.setVisibility(View.GONE);
            return;
        }

        ArrayList<PurchaseResponse> filtered = new ArrayList<>();

        for (int i = 0; i < body.getResults().size(); i++) {

            // The weekly offer is shown on its own, the other packs go into the grid.
            if (body.getResults().get(i).getWeeklyOffer() > 0) {
                // If several results have a positive weekly offer, each one overwrites the card
                // texts and the fragment fields, so the last one wins.
                fragment.coinsLayout.setVisibility(View.VISIBLE);

                // The coin count passes through formatWholeOrDecimal and is parsed back to a
                // double, then formatDecimal formats it for display.
                double coinsValue = Double.parseDouble(
                        DisplayUtils.formatWholeOrDecimal(
                                body.getResults().get(i).getCoins().doubleValue()
                        )
                );

                fragment.coinsText.setText(DisplayUtils.formatDecimal(coinsValue));

                String rate;
                switch (body.getResults().get(i).getCurrency()) {
                    case "USD": rate = "$"; break;
                    case "INR": rate = "₹"; break;
                    case "AUD": rate = "A$"; break;
                    case "AED": rate = "د.إ"; break;
                    case "EUR": rate = "€"; break;
                    // A code outside the five listed is shown as the code itself, so "GBP"
                    // prefixes the price unchanged.
                    default: rate = body.getResults().get(i).getCurrency(); break;
                }


                fragment.priceText.setText(
                        rate + " " + DisplayUtils.formatDecimal(
                                body.getResults().get(i).getPurchaseAmount().doubleValue()
                        )
                );

                fragment.dayNameText.setText(body.getResults().get(i).getDayName());
                // These fields hold the offer card's pack so the fragment can act on it later.
                fragment.purchaseAmount = String.valueOf(body.getResults().get(i).getPurchaseAmount());
                fragment.currency = body.getResults().get(i).getCurrency();
                fragment.ppid = body.getResults().get(i).getPpid();
                fragment.coins = body.getResults().get(i).getCoins();
            }

            // A weekly offer below zero puts the pack in neither the card nor the grid.
            if (body.getResults().get(i).getWeeklyOffer() == 0) {
                filtered.add(body.getResults().get(i));
            }
        }

        // The grid adapter receives only the zero-offer packs, in response order.
        GridAdapter adapter1 = new GridAdapter(fragment.activity, filtered, fragment);
        fragment.gridRecyclerView.setLayoutManager(new GridLayoutManager(fragment.activity, 3));
        fragment.gridRecyclerView.setAdapter(adapter1);
    }

    @Override
    public void onFailure(ApiCall<PurchaseResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        CoinAddFragment.showLoadError(fragment, t);
    }
}
