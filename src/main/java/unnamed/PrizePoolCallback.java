/*
 * Handles the prize-pool reply for a CreateContestFragment. An OK status stores the first result's
 * Prizepool string and shows it formatted. Any other outcome clears prizeAmount and reports
 * through the fragment's activity or showError.
 */
package unnamed;

import com.solrerix.bigshot.R;

public class PrizePoolCallback implements ApiCallback<JsonResponse> {
    public final CreateContestFragment fragment;

    public PrizePoolCallback(CreateContestFragment createContestFragment) {
        this.fragment = createContestFragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse responseBody = response.body;
        if (responseBody != null) {
            boolean isResponseOk = UiHelpers.equalsFieldValue(responseBody, "status", "OK");

            if (isResponseOk) {
                // Only the first element of the result array is used. Example: a Prizepool of
                // "1500" is parsed to 1500.0 before formatting.
                JsonResponse prizePoolInfo = (JsonResponse) responseBody.get("result").getAsJsonArray().get(0);
                this.fragment.prizeAmount = prizePoolInfo.get("Prizepool").getAsString();
                this.fragment.prizeText.setText(DisplayUtils.formatDecimal(Double.parseDouble(this.fragment.prizeAmount)));
            } else {
                this.fragment.prizeText.setText("-");
                // prizeAmount is set to empty on every path except success.
                this.fragment.prizeAmount = "";
                String respMessage = responseBody.get("message").getAsString();
                UiHelpers.setAuctionSeriesTextColor(this.fragment.activity, R.color.red, respMessage);
            }
        } else {
            this.fragment.prizeAmount = "";
            UiHelpers.setAuctionSeriesTextColor(this.fragment.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable th) {
        // Cleared before showError runs, so an earlier value does not outlive a failed request.
        this.fragment.prizeAmount = "";
        CreateContestFragment.showError(this.fragment, th);
    }
}
