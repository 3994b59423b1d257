/*
 * Handles the prize-pool lookup reply for CreateContestFragment2. When the body's status is OK, it
 * takes Prizepool from the first element of result, stores the raw string in entryAmount and shows
 * it after the rupee symbol. Every other outcome clears entryAmount. A non-OK body or a missing
 * body shows red text, and a call failure shows a toast.
 */
package unnamed;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class PrizePoolCallback2 implements ApiCallback<JsonResponse> {
    public final CreateContestFragment2 fragment;


    public PrizePoolCallback2(CreateContestFragment2 fragment) {
        this.fragment = fragment;


    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse res = response.body;
        if (res != null) {
            if (UiHelpers.equalsFieldValue(res, "status", "OK")) {
                JsonResponse result = (JsonResponse) res.get("result").getAsArray().get(0);
                fragment.entryAmount = result.get("Prizepool").getAsString();
                // entryAmount keeps the unformatted server value, for example "1500", while the
                // label shows that value parsed as a double and passed through formatDecimal.
                fragment.txtPrize.setText(fragment.activity.getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(Double.parseDouble(fragment.entryAmount))));

            } else {
                fragment.txtPrize.setText("-");
                fragment.entryAmount = "";

                String resMessage = res.get("message").getAsString();
                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, resMessage);

            }
        } else {
            // Unlike the non-OK branch, this branch leaves the prize text as it was.
            fragment.entryAmount = "";
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "No records.");


        }

    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        fragment.entryAmount = "";
        int color;
        String message;
        // Timeouts are reported as a generic error, other I/O failures as a connection problem
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);


    }
}
