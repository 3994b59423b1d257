package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

/**
 * Reply to CreatePrivateContestFragment's create request (FE/CreateAucPrivateContest): the new
 * contest's code opens in the invite dialog and the screen goes back to the series.
 */
public class SubmitContestCallback implements ApiCallback<JsonResponse> {
    public final CreatePrivateContestFragment fragment;
    /** The code of the fee check's row; a new contest has none, so the reply's code is shown. */
    public final String invite;

    public SubmitContestCallback(CreatePrivateContestFragment fragment, String invite) {
        this.fragment = fragment;
        this.invite = invite;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body == null || !UiHelpers.equalsFieldValue(body, "status", "OK")) {
            UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.red,
                    body != null ? body.get("message").getAsString() : "Create Contest Error.");
            return;
        }
        ToastUtils.show(body.get("message").getAsString());
        String code = ((JsonResponse) body.get("result").getAsJsonArray().get(0)).get("ContestCode").getAsString();
        if (fragment.isAdded()) {
            DialogFragment dialog = new InviteCodeDialog(code, fragment.selectedDateTime);
            dialog.show(fragment.getParentFragmentManager(), "FullScreenDialog");
            fragment.activity.onBackPressed();
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        CreatePrivateContestFragment.showError(fragment, t);
    }
}
