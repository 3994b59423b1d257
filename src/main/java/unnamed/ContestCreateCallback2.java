package unnamed;

import com.solrerix.bigshot.R;

/**
 * The reply to ContestCreateFragment's prize request (FE/GetPrizePoolAmt): the prize pool for the
 * typed entry fee and team count. It is shown beside the inputs and kept for the
 * Continue button; a refusal clears it and shows the server's message.
 */
public class ContestCreateCallback2 implements ApiCallback<JsonResponse> {
    public final ContestCreateFragment fragment;

    public ContestCreateCallback2(ContestCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (body != null && UiHelpers.equalsFieldValue(body, "status", "OK")) {
            JsonResponse result = body.get("result").getAsArray().get(0).getAsObject();
            fragment.entryAmount = result.get("PrizePool").getAsString();
            fragment.prizeText.setText(DisplayUtils.formatWholeOrDecimal(Double.parseDouble(fragment.entryAmount)));
        } else {
            fragment.entryAmount = "";
            fragment.prizeText.setText("-");
            if (body != null) {
                UiHelpers.setContestTextColor(fragment.activity, R.color.orange_1, body.get("message").getAsString());
            }
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        fragment.entryAmount = "";
        fragment.prizeText.setText("-");
    }
}
