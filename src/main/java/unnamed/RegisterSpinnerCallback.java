/*
 * Handles the country-list API result for RegisterProfileActivity. Both outcomes first dismiss the
 * activity's progress dialog, unless the activity is finishing. A body with status "OK" and
 * non-null data fills the country spinner with country names, records the chosen country's id on
 * each selection, and disables the email input. Other bodies produce a red toast, and a null body
 * is ignored. Failures go to RegisterProfileActivity.showError.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

import java.util.ArrayList;
import java.util.List;

public class RegisterSpinnerCallback implements ApiCallback<CountryListResponse> {

    public final RegisterProfileActivity activity;

    public RegisterSpinnerCallback(RegisterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<CountryListResponse> call, ApiResponse9<CountryListResponse> response) {

        if (!activity.isFinishing()) {
            ProgressDialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        if (response.body != null) {

            // The body is stored on the activity as avatarHelper before the status is checked, so
            // any non-null response replaces it, whatever its status.
            if ("OK".equals((activity.avatarHelper = response.body).getStatus())) {
                if (activity.avatarHelper.getData() != null) {

                    final List<String> counrtyList = new ArrayList<>();

                    // Names are added in data order, so spinner position k matches data element k,
                    // which the selection listener below relies on.
                    for (int k = 0; k < activity.avatarHelper.getData().size(); k++) {
                        counrtyList.add(activity.avatarHelper.getData().get(k).getCountryName());
                    }


                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                            activity, R.layout.cw_row_highlight_spinner, counrtyList);

                    dataAdapter.setDropDownViewResource(
                            R.layout.cw_spinner_layout_padding);

                    activity.countrySpinner.setAdapter(dataAdapter);
                    activity.countrySpinner.setOnItemSelectedListener(
                            new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(
                                        AdapterView<?> parent,
                                        View view,
                                        int position,
                                        long id) {

                                    // Looks up avatarHelper at selection time and stores that
                                    // country's id, not the position itself.
                                    activity.selectedCountryPosition =
                                            activity.avatarHelper.getData().get(position).getCountryId();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                    // do nothing
                                }
                            });

                    // The email input is disabled only after a country list has loaded.
                    activity.emailInput.setEnabled(false);

                } else {
                    // A successful status with null data shows "No records." instead of filling
                    // the spinner.
                    ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
                }
            } else {
                ToastUtils.show(response.body.getMessage(), activity.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public void onFailure(ApiCall<CountryListResponse> call, Throwable t) {

        if (!activity.isFinishing()) {
            ProgressDialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        // The failure is passed on so the activity picks the message; the dialog is already
        // dismissed at this point.
        RegisterProfileActivity.showError(activity, t);
    }
}
