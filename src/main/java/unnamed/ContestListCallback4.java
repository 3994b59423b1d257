/*
 * Handles the reply to a points request made for ContestCashFragment2. Both the response and
 * failure paths first dismiss the fragment's progress dialog. An OK response fills the fragment's
 * playerList and rankedPlayers and opens a PointsBreakupSheet over them. Any other status, or a
 * missing body, shows a red message on the contest activity, and failures go to
 * ContestCashFragment2.showError.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class ContestListCallback4 implements ApiCallback<PointsResponse> {
    public final ContestCashFragment2 owner;
    public ContestListCallback4(ContestCashFragment2 owner) {
        this.owner = owner;
    }

    public void onResponse(ApiCall<PointsResponse> call, ApiResponse9<PointsResponse> response) {
        PointsResponse pointsResponse = response.body;

        // The dialog is dismissed only while the activity is not finishing, and this happens
        // whether or not a body arrived.
        if(!owner.contestActivity.isFinishing() && owner.progressDialog!=null) {

            owner.progressDialog.dismiss();
        }
        if (pointsResponse != null)
        {
            if ("OK".equals(pointsResponse.getStatus())){
                // Both lists are replaced with new ones rather than appended to, so a repeated
                // response does not duplicate entries.
                owner.playerList =new ArrayList();
                owner.playerList.addAll(pointsResponse.getData().getPlayers());
                owner.rankedPlayers = new ArrayList();
                owner.rankedPlayers.addAll(pointsResponse.getData().getRankedPlayers());

                DialogFragment bottomSheetDialog = new PointsBreakupSheet(owner.contestActivity,
                        owner.playerList,owner.rankedPlayers);
                // The sheet is shown only while the fragment is attached.
                if(owner.isAdded())
                    bottomSheetDialog.show(owner.getParentFragmentManager(),
                        "Bottom Sheet Dialog Fragment");
            }else {
                // Any status other than the exact string OK, null included, reaches this branch
                // and shows the server's message in red.
                String message = pointsResponse.getMessage();
                UiHelpers.setContestTextColor(owner.contestActivity, R.color.red, message);
            }
        } else {
            UiHelpers.setContestTextColor(owner.contestActivity, R.color.red, "No records.");
        }

    }

    @Override
    public void onFailure(ApiCall<PointsResponse> call, Throwable t) {
        if(!owner.contestActivity.isFinishing() && owner.progressDialog!=null)
            owner.progressDialog.dismiss();
        ContestCashFragment2.showError(owner,t);
    }


}
