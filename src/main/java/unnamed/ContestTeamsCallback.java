/*
 * Receives the price breakup list for a PrivateContestFragment3, shows it through a new
 * BreakupAdapter and preselects the first breakup's id and count. The progress dialog is dismissed
 * whether the call succeeds or fails, and a failure goes to PrivateContestFragment3.showError.
 */
package unnamed;

import com.solrerix.bigshot.R;

public class ContestTeamsCallback implements ApiCallback<PriceBreakupResponse> {

    public final PrivateContestFragment3 fragment;

    public ContestTeamsCallback(PrivateContestFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<PriceBreakupResponse> call, ApiResponse9<PriceBreakupResponse> response) {
        final PriceBreakupResponse resultData = response.body;
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (resultData != null) {
            if (!"OK".equals(resultData.getStatus())) {
                final String text = resultData.getMessage();
                UiHelpers.setContestTextColor(fragment.activity, R.color.red, text);
            } else {
                fragment.priceBreakups = resultData.getBreakups();
                fragment.priceBreakupAdapter = new BreakupAdapter( fragment.activity,  fragment, fragment.priceBreakups, false);
                fragment.priceBreakupList.setAdapter( fragment.priceBreakupAdapter);

                if ( fragment.priceBreakups.size() > 0) {
                    // Only index 0 is acted on, so the selection is the first breakup. An empty
                    // list leaves the previous selection unchanged, and a non-numeric id or count
                    // string throws NumberFormatException.
                    for (int i = 0; i <  fragment.priceBreakups.size(); i++) {
                        if (i == 0) {
                            fragment.selectedBreakupId = Integer.parseInt( fragment.priceBreakups.get(i).getId());
                            fragment.selectedBreakupCount = Integer.parseInt( fragment.priceBreakups.get(i).getCount());
                        }
                    }
                }

            }
        } else {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<PriceBreakupResponse> call, Throwable error) {
        if (fragment.progressDialog != null){
            fragment.progressDialog.dismiss();
        }
        PrivateContestFragment3.showError(fragment, error);
    }
}
