/*
 * Handles the team-list reply for CreateContestFragment. It closes the progress dialog, fills the
 * team spinner with team names and, on each selection, stores the chosen team and requests that
 * team's contest durations, with DurationCallback handling the answer. Dialog calls are skipped
 * while the activity is finishing. A failure closes the dialog and passes the throwable to the
 * fragment's showError.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public  class TeamSpinnerCallback implements ApiCallback<TeamListResponse> {
    public final CreateContestFragment fragment;

    public TeamSpinnerCallback(CreateContestFragment createContestFragment) {
        this.fragment = createContestFragment;
    }

    @Override
    public void onResponse(ApiCall<TeamListResponse> apiCall, ApiResponse9<TeamListResponse> apiResponse) {
        TeamListResponse res = apiResponse.body;

        ProgressDialog progressDialog;
        if (!this.fragment.activity.isFinishing() && (progressDialog = this.fragment.progressDialog) != null) {
            progressDialog.dismiss();
        }

        // A null body or any status other than "OK" leaves the spinner unchanged and shows no
        // message.
        if (res != null && "OK".equals(res.getStatus())) {
            ArrayList<String> spinnerArray = new ArrayList<>();
            // Only names go into the adapter, so spinner position i maps back to
            // res.getTeams().get(i) in the listener below.
            for (int i = 0; i < res.getTeams().size(); i++) {
                spinnerArray.add(res.getTeams().get(i).getName());

            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.activity, R.layout.cw_row_teams_spinner, spinnerArray);
            adapter.setDropDownViewResource(R.layout.cw_spinner_layout_padding);
            fragment.teamSpinner.setAdapter(adapter);
            // Android spinners also report their initial selection, so the first team can trigger
            // a duration request before any tap.
            fragment.teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    // The team name is parsed as the team count: a name of "11" sets teamCount to
                    // 11, and a non-numeric name throws NumberFormatException.
                    fragment.teamCount = Integer.parseInt(res.getTeams().get(i).getName());

                    // The team id is stored and then sent as the first argument of the duration
                    // request.
                    fragment.durationIndex = res.getTeams().get(i).getId();
                    CreateContestFragment fragment = TeamSpinnerCallback.this.fragment;
                    Integer num = fragment.durationIndex;

                    if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
                        fragment.progressDialog.setMessage("Loading...");
                        fragment.progressDialog.setCanceledOnTouchOutside(false);
                        fragment.progressDialog.show();
                    }
                    // Auth strings and the user id come from PrefsManager with empty defaults;
                    // seriesId becomes a string through concatenation, and the last argument is a
                    // fixed 1.
                    ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getPlayerAuctionPrivateContestDuration(num, fragment.seriesId + "", PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new DurationCallback(fragment));
                }
            });

        }
    }


    @Override
    public void onFailure(ApiCall<TeamListResponse> apiCall, Throwable th) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        CreateContestFragment.showError(fragment, th);
    }

}
