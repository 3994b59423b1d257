/*
 * Handles the join-contest reply for ContestJoinFragment by first dismissing the progress dialog.
 * When status is OK it shows the server message in green and leaves the screen through
 * onBackPressed; otherwise it shows the message in red. A null body shows a fixed error text, and
 * failed calls go to ContestJoinFragment.showRequestError.
 */
package unnamed;

import com.solrerix.bigshot.R;

public class JoinContestCallback32 implements ApiCallback<JsonResponse> {
            public final ContestJoinFragment host;
            public JoinContestCallback32(ContestJoinFragment host) { this.host = host; }
            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                JsonResponse result = response.body;
                if (!host.contestMainActivity.isFinishing() && host.progressDialog != null) host.progressDialog.dismiss();
                if (result != null) {
                    boolean statusOk = UiHelpers.equalsFieldValue(result, "status", "OK");
                    // The message is read before the status branch, so both outcomes show the
                    // server's text.
                    String message = result.get("message").getAsString();
                    if (statusOk) {
                        UiHelpers.setFantasyContestTextColor(host.contestMainActivity, R.color.green_6, message);
                        // The screen closes only on success, so after a rejection the user stays
                        // on it.
                        host.contestMainActivity.onBackPressed();
                    } else {
                        UiHelpers.setFantasyContestTextColor(host.contestMainActivity, R.color.red, message);
                    }
                } else UiHelpers.setFantasyContestTextColor(host.contestMainActivity, R.color.red, "Joined Contest Error.");
            }
            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                if (!host.contestMainActivity.isFinishing() && host.progressDialog != null) host.progressDialog.dismiss();
                ContestJoinFragment.showRequestError(host, t);
            }
        }
