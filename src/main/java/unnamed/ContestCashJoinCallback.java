/*
 * Handles the reply to a contest join sent from ContestCashFragment. Both callbacks first close
 * the fragment's progress dialog. A reply with status OK does one of two things: if the shared
 * ContestMainActivity timer text reads "0 sec left", it closes the screen; otherwise it shows the
 * server's message in green and reloads through ContestCashFragment.refreshContest. A missing body
 * or any other status shows red text, and a transport failure shows a red toast.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * FE/JoinContests answer for ContestCashFragment (the football contest page): closes the progress
 * dialog, shows the server's message, then refreshes the contest, or closes the screen when the
 * shared timer has run out.
 */
public class ContestCashJoinCallback implements ApiCallback<JsonResponse> {
    /**
     * The fragment whose activity, progress dialog and refresh step this callback uses.
     */
    public final ContestCashFragment fragment;

    public ContestCashJoinCallback(ContestCashFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Closes the dialog only while the activity is not finishing and a dialog exists, so a late
     * reply leaves a closing window alone.
     */
    private void dismiss() {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        dismiss();
        JsonResponse res = response.body;
        if (res == null) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "Joined Contest Error.");
            return;
        }
        // The message is read before the status test because both the refusal branch and the
        // success branch display it.
        String message = res.get("message").getAsString();
        if (!UiHelpers.equalsFieldValue(res, "status", "OK")) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, message);
        } else if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
            fragment.activity.finish();
        } else {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.green_6, message);
            ContestCashFragment.refreshContest(fragment);
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        dismiss();
        // SocketTimeoutException is itself an IOException, so the extra test keeps timeouts on the
        // generic text. Only other IO errors read as lost connectivity.
        String message = t instanceof IOException && !(t instanceof SocketTimeoutException)
                ? "Please check your internet connection.." : "Oops something went wrong";
        ToastUtils.show(message, fragment.activity.getResources().getColor(R.color.red));
    }
}
