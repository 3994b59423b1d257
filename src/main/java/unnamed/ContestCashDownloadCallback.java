/*
 * Reads the FE/DownloadTeams reply by reparsing the body's text as a JSONObject. On an OK or empty
 * status it takes the first result. It then starts DownloadTeamService if storage permission is
 * held, or asks for permission otherwise. Any other status shows the reply's message in a red
 * toast, and onFailure does nothing.
 */
package unnamed;

import android.Manifest;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.receiver.DownloadTeamService;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * FE/DownloadTeams answer for ContestCashFragment (the football contest page): the first result's
 * URL (under the bs server root) and Title go to DownloadTeamService once storage access is given.
 */
public class ContestCashDownloadCallback implements ApiCallback<JsonResponse> {
    public final ContestCashFragment fragment;

    public ContestCashDownloadCallback(ContestCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        // An unsuccessful reply or missing body returns with no message to the user.
        if (!response.isSuccessful() || response.body == null) return;
        try {
            JSONObject json = new JSONObject(response.body.toString());
            String status = json.getString("status");
            // An empty status is treated the same as OK.
            if (status.equalsIgnoreCase("OK") || status.isEmpty()) {
                // Only the first result is used. An empty or missing array throws JSONException,
                // which is caught below.
                JSONObject first = json.getJSONArray("result").getJSONObject(0);
                // The stored base and the relative URL are joined with no separator added.
                String url = PrefsManager.getInstance().getString("someStringUB", "") + first.getString("URL");
                String title = first.getString("Title");
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(fragment.getContext(), permissions)) {
                    fragment.activity.startService(DownloadTeamService.createIntent(fragment.activity, url, title));
                } else {
                    // Asks for both storage permissions with request code 130. The download is not
                    // started in this call.
                    EasyPermissions.requestPermissions(fragment, "This app needs access to your storage for file download.",
                            130, permissions);
                }
            } else {
                ToastUtils.show(json.getString("message"), fragment.activity.getResources().getColor(R.color.red));
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed, and the user sees nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
    }
}
