package unnamed;

import com.solrerix.bigshot.R;

/**
 * Reply of FE/GetPrizePoolAmt for the game-week private contest form (CreateContestFragment2): the
 * prize pool for the entry fee and team count entered, kept for the next step.
 */
public class ContestCreateCallback implements ApiCallback<JsonResponse> {
    public final CreateContestFragment2 fragment;

    public ContestCreateCallback(CreateContestFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (body != null && UiHelpers.equalsFieldValue(body, "status", "OK")) {
            JsonResponse result = body.get("result").getAsArray().get(0).getAsObject();
            fragment.entryAmount = result.get("PrizePool").getAsString();
            fragment.txtPrize.setText(DisplayUtils.formatWholeOrDecimal(Double.parseDouble(fragment.entryAmount)));
        } else {
            fragment.entryAmount = "";
            fragment.txtPrize.setText("-");
            if (body != null) {
                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.orange_1, body.get("message").getAsString());
            }
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        fragment.entryAmount = "";
        fragment.txtPrize.setText("-");
    }
}
