/*
 * Handles the API reply that provides a downloadable team file for the weekly contest fragment. On
 * a successful reply with a body, it parses the body's string form as JSON and stores the download
 * address and title on the fragment. It then starts DownloadTeamService if storage read and write
 * permissions are already granted, and otherwise requests them with code 130. Failures,
 * unsuccessful replies and null bodies are ignored.
 */
package unnamed;

import android.Manifest;
import android.content.Context;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.receiver.DownloadTeamService;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class DownloadTeamCallback implements ApiCallback<JsonResponse> {
    public final WeeklyContestCashFragment fragment;

    public DownloadTeamCallback(WeeklyContestCashFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {

    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (response.isSuccessful() && response.body != null) {
            try {
                // A missing key or an empty result array throws JSONException, which is caught
                // below and only printed, so the user sees nothing.
                JSONObject jsonObject = new JSONObject(response.body.toString());
                String status = jsonObject.getString("status");
                if (status.equalsIgnoreCase("OK")) {
                    JSONArray resultArray = jsonObject.getJSONArray("result");
                    JSONObject itemobj = resultArray.getJSONObject(0);
                    PrefsManager groupSharedPref = PrefsManager.getInstance();
                    // The stored prefix, or an empty string when none is set, goes before the
                    // item's URL. Both fields are written before the permission branch, so they
                    // are on the fragment whichever path runs.
                    fragment.contestCode = groupSharedPref.getString("someStringUC", "") + itemobj.getString("URL");
                    fragment.emptyText = itemobj.getString("Title");

                    String[] permissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    Context context = fragment.getContext();
                    // Throws NullPointerException when the fragment has no context, before any
                    // permission check.
                    Objects.requireNonNull(context);
                    if (EasyPermissions.hasPermissions(context, permissionList)) {
                        fragment.activity.startService(DownloadTeamService.createIntent(fragment.activity, fragment.contestCode, fragment.emptyText));
                    } else {
                        EasyPermissions.requestPermissions(fragment, "This app needs access to your storage for file download.", 130, permissionList);
                    }
                } else {
                    String message = jsonObject.getString("message");
                    ToastUtils.show(message, fragment.activity.getResources().getColor(R.color.red));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }
}
