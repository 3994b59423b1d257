/*
 * Handles the prize pool lookup for the contest-creation screen. On an OK status, it stores the
 * first result's Prizepool string as the host's entry amount and shows it formatted. On any other
 * outcome, it clears the entry amount to an empty string and shows a red message.
 */
package unnamed;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class PrizePoolCallback3 implements ApiCallback<JsonResponse> {
    public final CreateContestFragment3 host;

    public PrizePoolCallback3(CreateContestFragment3 host) {
        this.host = host;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse jsonResponse = response.body;
        if (jsonResponse != null) {
            boolean result = UiHelpers.equalsFieldValue(jsonResponse, "status", "OK");
            if (result) {
                // Only the first element of the result array is read, and its Prizepool must parse
                // as a double for the display step below.
                JsonResponse rObj = (JsonResponse) jsonResponse.get("result").getAsJsonArray().get(0);
                host.entryAmount = rObj.get("Prizepool").getAsString();
                host.prizeText.setText(DisplayUtils.formatDecimal(Double.parseDouble(host.entryAmount)));
            } else {
                host.prizeText.setText("-");
                host.entryAmount = "";
                String message = jsonResponse.get("message").getAsString();
                UiHelpers.setFantasyContestTextColor(host.activity, R.color.red, message);
            }
        } else {
            // A null body leaves prizeText as it was, unlike the failed-status case, which shows
            // "-".
            host.entryAmount = "";
            UiHelpers.setFantasyContestTextColor(host.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        host.entryAmount = "";
        int color;
        String message;
        // A plain IOException reads as a connection problem. A SocketTimeoutException, though also
        // an IOException, gets the generic message like any other error.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = host.activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = host.activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
