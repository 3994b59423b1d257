/*
 * Handles the server reply to a create-team request made from CreatedTeamFragment. It dismisses
 * the fragment's progress dialog and reads the reply's status. On success it closes the activity,
 * in the join case first leaving the new team's BSCTID in static pending fields of another screen.
 * Any other reply shows the server message or a fixed error text. Request failures end in a red
 * toast whose text depends on the exception type.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class CreateTeamCallback4 implements ApiCallback<JsonResponse> {

    public final CreatedTeamFragment callbackOwner;

    public CreateTeamCallback4(CreatedTeamFragment owner) {
        this.callbackOwner = owner;
    }


    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;

        if (!callbackOwner.activity.isFinishing() && callbackOwner.progressDialog!=null)
        {
            callbackOwner.progressDialog.dismiss();
        }

        if(body!=null)
        {
            String message;
            int color;
            if(UiHelpers.equalsFieldValue(body,"status","OK"))
            {
                // Assumes "result" is a non-empty array; only its first element is read.
                JsonResponse jsonObject=body.get("result").getAsArray().get(0).getAsObject();
                String status=jsonObject.get("Status").getAsString();
                // Status "1" toasts the message and finishes, "2" shows it in green and finishes,
                // any other value shows it in orange and keeps the screen open; a non-OK top-level
                // "status" shows it in red.
                if(status.equalsIgnoreCase("1"))
                {

                    ToastUtils.show(body.get("message").getAsString());

                    int BSCTID = jsonObject.get("BSCTID").getAsInt();

                    // The id is stored only when applyToJoin is "yes" in any case, checked in
                    // order: privateContest above 0, then privateContestCode above 0, else
                    // ContestMainActivity also gets the contest and mcm ids and isContestLive.
                    if (CreateTeamActivity.applyToJoin.equalsIgnoreCase("yes")) {
                        if (CreateTeamActivity.privateContest > 0) {
                            PrivateContestFragment.pendingJoinContestId = BSCTID;
                        } else if (CreateTeamActivity.privateContestCode > 0) {
                            ContestCodeActivity.pendingContestId = BSCTID;
                        } else {
                            ContestMainActivity.isContestLive = true;
                            ContestMainActivity.pendingTeamId = BSCTID;
                            ContestMainActivity.pendingContestId = CreateTeamActivity.contestId;
                            ContestMainActivity.pendingBmcmId = CreateTeamActivity.mcmId;
                        }
                    }

                    callbackOwner.activity.finish();
                    return;
                }

                 else if (status.equalsIgnoreCase("2")) {
                    UiHelpers.setBsCreateTeamTextColor(callbackOwner.activity,R.color.green_6,body.get("message").getAsString());
                   callbackOwner.activity.finish();
                   return;
                }
                 else {
                    message = body.get("message").getAsString();
                    color = callbackOwner.activity.getResources().getColor(R.color.orange_1);
                }
            }
            else {
                message = body.get("message").getAsString();
                color = callbackOwner.activity.getResources().getColor(R.color.red);
            }
            ToastUtils.show(message,color);
        }else {
            // With no body there is no server message, so a fixed red text is shown.
            UiHelpers.setBsCreateTeamTextColor(callbackOwner.activity,R.color.red,"Error in Create Team");
        }

    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!callbackOwner.activity.isFinishing() && callbackOwner.progressDialog!=null)
        {
            callbackOwner.progressDialog.dismiss();
        }
        String message;
        int color;

        // SocketTimeoutException extends IOException but takes this branch, so a timeout shows
        // "Oops something went wrong"; only other IOExceptions get the connection message.
        if (!(t instanceof IOException) || (t instanceof SocketTimeoutException)) {
            // error due to something else
            color = callbackOwner.activity.getResources().getColor(R.color.red);
            message="Oops something went wrong";
        } else {
            // is it a network error?
            color = callbackOwner.activity.getResources().getColor(R.color.red);
            message="Please check your internet connection..";
        }
        ToastUtils.show(message,color);
    }

}
