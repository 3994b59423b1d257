/*
 * Puts the prize pool on the fragment's screen. An OK reply stores the pool text in teamsCountText
 * and shows it formatted through DisplayUtils.formatDecimal. Any other reply clears
 * teamsCountText, shows "-" and a red message.
 */
package unnamed;

import com.solrerix.bigshot.R;

/** The prize pool of a private team auction for the entry fee and team count (GetAucPrizePoolAmt). */
public class TotalPrizeCallback implements ApiCallback<JsonResponse> {
    public final CreateAuctionContestFragment fragment;

    public TotalPrizeCallback(CreateAuctionContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (body != null && UiHelpers.equalsFieldValue(body, "status", "OK")) {
            // The pool is read from the first object of the result array, so that array must hold
            // at least one entry.
            JsonResponse prize = (JsonResponse) body.get("result").getAsJsonArray().get(0);
            fragment.teamsCountText = prize.get("Prizepool").getAsString();
            fragment.totalPrizeText.setText(DisplayUtils.formatDecimal(Double.parseDouble(fragment.teamsCountText)));
        } else {
            fragment.teamsCountText = "";
            fragment.totalPrizeText.setText("-");
            UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.red,
                    body != null ? body.get("message").getAsString() : "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        // A failed call also clears the stored pool text before the fragment's showError runs.
        fragment.teamsCountText = "";
        CreateAuctionContestFragment.showError(fragment, t);
    }
}
