/*
 * Handles the price breakup response when a private contest is created. It closes the dialog and,
 * on OK, binds the rows to a new BreakupAdapter on the recycler; otherwise it shows an error
 * message in red.
 */
package unnamed;

import com.solrerix.bigshot.R;

public class RecordsCallback2 implements ApiCallback<PriceBreakupResponse> {
	public final CreatePrivateContestFragment fragment;

	@Override
	public void onResponse(ApiCall<PriceBreakupResponse> call, ApiResponse9<PriceBreakupResponse> response) {
		PriceBreakupResponse jres=response.body;
		if(fragment.progressDialog != null){ fragment.progressDialog.dismiss();}
		if (jres != null) {
			if ("OK".equals(jres.getStatus())) {

				fragment.priceBreakupItems = jres.getData();
				fragment.breakupAdapter = new BreakupAdapter(fragment.activity, fragment, fragment.priceBreakupItems,false);
				fragment.breakupRecycler.setAdapter(fragment.breakupAdapter);
				if (fragment.priceBreakupItems.size() > 0) {
					// Only the first row is used, and its teams value becomes selectedTeams. A
					// non-numeric value throws NumberFormatException.
					for (int i=0;i<fragment.priceBreakupItems.size();i++){
						if (i==0){
							fragment.selectedTeams = Integer.parseInt(fragment.priceBreakupItems.get(i).getTeams());
							int entry=Integer.parseInt(fragment.priceBreakupItems.get(i).getEntry());

						}
					}

				}

			} else {
				String msg=jres.getMessage();
				UiHelpers.setAuctionSeriesTextColor(fragment.activity,R.color.red,msg);
			}
		}else {
			UiHelpers.setAuctionSeriesTextColor(fragment.activity,R.color.red,"No records.");
		}

	}


	@Override
	public void onFailure(ApiCall<PriceBreakupResponse> call, Throwable t) {
		if(fragment.progressDialog != null){ fragment.progressDialog.dismiss();}
		// Errors from the call itself go to the fragment's shared error display after the dialog
		// closes.
		CreatePrivateContestFragment.showError(fragment, t);

	}

	public RecordsCallback2(CreatePrivateContestFragment fragment) {
		this.fragment = fragment;
	}
}
