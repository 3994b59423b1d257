/*
 * Handles the prize-pool reply for a private contest fragment. On an OK reply it stores the first
 * result's Prizepool string as the fragment's entry amount and shows it formatted. Otherwise it
 * clears the amount and shows the server message, or "No records." for an empty body, in red.
 * Failures clear the amount and show a toast whose text depends on whether the throwable looks
 * like a connection problem.
 */
package unnamed;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class RecordsCallback implements ApiCallback<JsonResponse> {
    public final PrivateContestFragment4 fragment;

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;

        if (body == null) {
            fragment.entryAmount = "";
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "No records.");
            return;
        }
        if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
            // Expects result to hold a non-empty array of objects; an empty array throws from
            // get(0).
            JsonResponse firstResult = (JsonResponse) body.get("result").getArray().get(0);
            fragment.entryAmount = firstResult.get("Prizepool").getString();
            // entryAmount is set before parsing, so a non-numeric Prizepool throws
            // NumberFormatException with the raw string already stored.
            fragment.prizeText.setText(DisplayUtils.formatDecimal(Double.parseDouble(fragment.entryAmount)));
            return;
        } else {
            // On a non-OK status the prize text becomes "-" and the amount is cleared.
            fragment.prizeText.setText("-");
            fragment.entryAmount = "";
            String message = body.get("message").getString();
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, message);
            return;
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
        fragment.entryAmount = "";

        int color;
        String message;

        // Only IOExceptions other than SocketTimeoutException get the connection message. A
        // timeout, though it is an IOException, gets the generic text, as does any other
        // throwable.
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }

        // Both branches use red, so only the message text differs.
        ToastUtils.show(message, color);
    }

    public RecordsCallback(PrivateContestFragment4 fragment) {
        super();
        this.fragment = fragment;
    }
}
