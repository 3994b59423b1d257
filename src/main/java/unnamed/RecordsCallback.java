package unnamed;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Loads a private contest's prize pool into the fragment. Every failure path clears entryAmount to
 * an empty string.
 */
public class RecordsCallback implements ApiCallback<JsonResponse> {
    public final PrivateContestFragment4 fragment;

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> apiresponse9) {
        JsonResponse jsonresponse = apiresponse9.body;

        if (jsonresponse == null) {
            fragment.entryAmount = "";
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "No records.");
            return;
        }
        JsonResponse jsonresponse1 = jsonresponse;

        if (UiHelpers.equalsFieldValue(jsonresponse1, "status", "OK")) {
            // Only the first entry of the result array is read.
            JsonResponse jsonresponse2 = (JsonResponse) jsonresponse1.get("result").getArray().get(0);
            fragment.entryAmount = jsonresponse2.get("Prizepool").getString();
            // entryAmount must hold a number here, because it goes through Double.parseDouble
            // before formatting.
            fragment.prizeText.setText(DisplayUtils.formatDecimal(Double.parseDouble(fragment.entryAmount)));
            return;
        } else {
            fragment.prizeText.setText("-");
            fragment.entryAmount = "";
            String s = jsonresponse1.get("message").getString();
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, s);
            return;
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
        fragment.entryAmount = "";

        int i;

        PrivateContestFragment4 privatecontestfragment4 = fragment;
        String s;

        // SocketTimeoutException is also an IOException, so timeouts are excluded here. They get
        // the generic message, not the connectivity hint.
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            i = privatecontestfragment4.activity.getResources().getColor(R.color.red);
            s = "Please check your internet connection..";
        } else {
            i = privatecontestfragment4.activity.getResources().getColor(R.color.red);
            s = "Oops something went wrong";
        }

        ToastUtils.show(s, i);
    }

    public RecordsCallback(PrivateContestFragment4 privatecontestfragment4) {
        super();
        fragment = privatecontestfragment4;
    }
}
