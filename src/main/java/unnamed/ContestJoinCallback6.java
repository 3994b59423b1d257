/*
 * Handles the server reply to a contest join request on behalf of the host fragment. Both outcomes
 * first dismiss the host's progress dialog while the activity is alive, and a failure goes to the
 * host's error display. On an OK reply, one result loads that contest's list, several results push
 * a team fragment built from the host's contest fields, and an empty list starts the team creation
 * screen in join mode. A missing payload or a non-OK status shows red text.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.util.List;

public class ContestJoinCallback6 implements ApiCallback<StatusResponse> {

    public final CreatePrivateContestFragment2 host;

    public ContestJoinCallback6(CreatePrivateContestFragment2 host) {
        this.host = host;
    }

    @Override
    public void onResponse(ApiCall<StatusResponse> call, ApiResponse9<StatusResponse> response) {
        StatusResponse data = response.body;
        // The dismissal is skipped once the activity is finishing, so the dialog is not touched on
        // a closing screen.
        if (!host.contestActivity.isFinishing() && host.progressDialog != null) {
            host.progressDialog.dismiss();
        }

        // A null body leads to no further UI change after the dialog is dismissed.
        if (data != null) {
            // parsing is successful, check the response status
            if ("OK".equals(data.getStatus())) {
                // response is successful and proper

                ResultPayload resultPayload = data.result;
                if (resultPayload != null) {

                    List<ResultPayload> result = resultPayload.items;
                    // The branch is chosen by the number of items. For example, 1 item loads a
                    // list, 3 push the fragment and 0 start the activity.
                    if (result.size() > 0) {
                        if (result.size() == 1) {
                            // load contest list
                            host.loadContestList(result.get(0).getId());
                        } else {
                            // several results: open the join screen
                            host.contestActivity.pushFragment(new CreateTeamFragment("join", host.contestName, host.prizePool,
                                    host.noTeams, host.entryAmount, host.allowFriends,
                                    host.breakupIndex, host.breakupCount));
                        }
                    } else {

                        // The extras ask for a new team rather than an edit or a clone, with zero
                        // ids and privatecontest 1. The fixture id is read from the static field
                        // on ContestMainActivity.
                        host.startActivity(new Intent(host.contestActivity, CreateTeamActivity.class)
                                .putExtra("BMCMID", 0).putExtra("FixureID", ContestMainActivity.fixtureId)
                                .putExtra("team_id", "0").putExtra("insertTEAM", true)
                                .putExtra("editTeam", false).putExtra("cloneTeam", false)
                                .putExtra("teamNo", "").putExtra("apply_join", "yes")
                                .putExtra("contest_id", 0).putExtra("privatecontest", 1));


                    }
                } else {
                    // Reached when the status is OK but the result payload is null.
                    UiHelpers.setFantasyContestTextColor(host.contestActivity, R.color.red, "No records.");
                }

            } else {
                // show the error message from the response to the user
                String message = response.body.getMessage();
                // Reuses the body already known to be non-null, so the server's own message is
                // what the user sees.
                UiHelpers.setFantasyContestTextColor(host.contestActivity, R.color.red, message);
            }
        }
    }

    @Override
    public void onFailure(ApiCall<StatusResponse> call, Throwable t) {
        if (!host.contestActivity.isFinishing() && host.progressDialog != null) {
            host.progressDialog.dismiss();
        }
        CreatePrivateContestFragment2.showError(host, t);
    }
}
