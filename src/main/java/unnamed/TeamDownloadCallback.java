/*
 * Handles the team-download reply for a ContestCashFragment2: an OK status, in any letter case,
 * takes the first result entry, stores a prefixed URL and the title on the fragment, then starts
 * DownloadTeamService when storage permissions are held or asks for them. Any other status shows
 * the reply's message in a red toast, and JSON errors are only printed.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.receiver.DownloadTeamService;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class TeamDownloadCallback implements ApiCallback<JsonResponse> {
    public final ContestCashFragment2 fragment;

    public TeamDownloadCallback(ContestCashFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (response.isSuccessful() && response.body != null) {
            try {
                JSONObject jsonResponse = new JSONObject(response.body.toString());
                if (jsonResponse.getString("status").equalsIgnoreCase("OK")) {
                    // An empty result array throws JSONException here, caught below, so no fields
                    // are set and no download starts.
                    JSONObject resultObject = jsonResponse.getJSONArray("result").getJSONObject(0);
                    // Both fields are set before the permission check, so they remain on the
                    // fragment when permission must be requested first.
                    fragment.matchTitle = PrefsManager.getInstance().getString("someStringUC", "") + resultObject.getString("URL");
                    fragment.searchText = resultObject.getString("Title");

                    // Check and request necessary permissions
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                    if (EasyPermissions.hasPermissions(fragment.getContext(), permissions)) {
                        Intent serviceIntent = DownloadTeamService.createIntent(fragment.contestActivity,
                                fragment.matchTitle, fragment.searchText);
                        fragment.contestActivity.startService(serviceIntent);
                    } else {
                        // 130 is the request code returned with the fragment's permission result.
                        EasyPermissions.requestPermissions(fragment, "This app needs access to your storage for file download.",
                                130, permissions);
                    }
                } else {
                    ToastUtils.show(jsonResponse.getString("message"),
                            fragment.contestActivity.getResources().getColor(R.color.red));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
    }
}
