/*
 * Handles the reply that names a team file for ContestCashFragment3 to download. On an "OK" status
 * it builds the download URL and title from the first result, then either asks for storage
 * permission or starts DownloadTeamService with them. Any other status shows the reply's message
 * in a red toast. Unsuccessful replies, empty bodies and network failures are dropped silently.
 */
package unnamed;

import android.content.Context;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.receiver.DownloadTeamService;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class DownloadResponseCallback implements ApiCallback<JsonResponse> {

    public final ContestCashFragment3 fragment;

    public DownloadResponseCallback(ContestCashFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (!response.isSuccessful() || response.body == null) return;
        try {
            // The body is parsed again from its string form; a missing key, an empty result array
            // or bad JSON throws JSONException, which is only printed.
            JSONObject repsObject = new JSONObject(response.body.toString());
            String status = repsObject.getString("status");
            if (status.equalsIgnoreCase("OK")) {
                JSONArray teamsArray = repsObject.getJSONArray("result");
                JSONObject firstResult = teamsArray.getJSONObject(0);
                // The URL is the stored preference value followed by the result's URL, with an
                // empty prefix when the preference is unset. Both values are kept on the fragment,
                // and the service start below reads them from there.
                fragment.contestTitle = PrefsManager.getInstance().getString(
                        "someStringUB", "")
                        + firstResult.getString("URL");
                fragment.defaultText = firstResult.getString("Title");

                String[] storagePermissions = new String[]{
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                Context context = fragment.getContext();
                // A detached fragment has no context, so this throws NullPointerException, which
                // the JSONException handler does not catch.
                Objects.requireNonNull(context);
                if (!EasyPermissions.hasPermissions(context, storagePermissions)) {
                    EasyPermissions.requestPermissions(fragment
                            , "This app needs access to your storage for file download.", 130, storagePermissions);
                } else {
                    fragment.contestActivity.startService(DownloadTeamService
                            .createIntent(fragment.contestActivity, fragment.contestTitle, fragment.defaultText));
                }
            } else {
                String repsMsg = repsObject.getString("message");
                ToastUtils.show(repsMsg,
                        fragment.contestActivity.getResources().getColor(R.color.red));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        // no-op
    }
}
