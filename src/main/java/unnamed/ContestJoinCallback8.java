/*
 * Handles the reply to a contest join made from a DraftListFragment. When a body is present, its
 * message is toasted; status OK opens DraftDetailsActivity for this contest, and any other status
 * reloads the drafts of the selected tab. A missing body toasts a fixed error. A transport failure
 * goes to showError instead.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;
import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

public class ContestJoinCallback8 implements ApiCallback<JsonResponse> {

    public final DraftListFragment host;
    public final int contestId;

    public ContestJoinCallback8(DraftListFragment host, int contestId) {
        this.host = host;
        this.contestId = contestId;
    }


    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {

        if (response.body != null) {

            boolean success = UiHelpers.equalsFieldValue(response.body, "status", "OK");
            ToastUtils.show(response.body.get("message").getAsString());

            // The details screen receives the static DraftMainActivity.matchId, this contest's id,
            // and the host's draft time and time slot ids.
            if (success) {

                host.startActivity(new Intent(host.activity, DraftDetailsActivity.class)
                        .putExtra("msid", DraftMainActivity.matchId)
                        .putExtra("MDCMID", contestId)
                        .putExtra("DTSID", host.draftTimeId)
                        .putExtra("DSTSID", host.draftTimeSlotId));

            } else {

                DraftListFragment.loadDrafts(host, host.selectedTab);
            }

        } else {

            ToastUtils.show("Joined Contest Error.");
        }

        // The dialog is dismissed after each response branch; the null check covers a host that
        // never created one.
        ProgressDialog progressDialog = host.progressDialog;

        if (progressDialog != null) {

            progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {

        ProgressDialog progressDialog = host.progressDialog;

        if (progressDialog != null) {

            progressDialog.dismiss();
        }

        DraftListFragment.showError(host, t);
    }
}
