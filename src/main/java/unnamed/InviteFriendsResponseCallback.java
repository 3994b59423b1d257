/*
 * Handles the reply to the invite-friends request. It closes the progress dialog, stores both
 * returned tables on the activity, and lists the invited friends when there are any. Otherwise the
 * empty-state layout is shown. A non-OK or empty reply also shows a "No records." toast. A
 * transport failure shows a red toast and leaves the layout unchanged.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InviteFriendsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public class InviteFriendsResponseCallback implements ApiCallback<ApiResponse8> {
    public final InviteFriendsActivity activity;

    public InviteFriendsResponseCallback(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse8> call, ApiResponse9<ApiResponse8> response) {
        ApiResponse8 body = response.body;
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        if (body != null && "OK".equals(body.getStatus())) {
            // Table holds the friends list and Table1 the invited friends; only the invited list
            // is displayed here.
            activity.friendsList = body.getResult().getTable();
            activity.invitedFriendsList = new ArrayList<>();
            activity.invitedFriendsList = body.getResult().getTable1();
            // Only a non-empty invited list builds the adapter and returns early. An empty one
            // falls through to show the empty-state layout.
            if (activity.invitedFriendsList.size() > 0) {
                activity.noInviteListLayout.setVisibility(View.GONE);
                activity.friendsAdapter = new InviteFriendsAdapter(activity, activity.invitedFriendsList);
                activity.recyclerInviteFriendsList.setAdapter(activity.friendsAdapter);
                return;
            }
        } else {
            ToastUtils.show("No records.");
        }
        activity.noInviteListLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(ApiCall<ApiResponse8> call, Throwable throwable) {
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        int msgColor;
        String msg;
        // Plain IO errors are reported as a connection problem, while a socket timeout gets the
        // generic message.
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            msgColor = activity.getResources().getColor(R.color.red);
            msg = "Please check your internet connection..";
        } else {
            msgColor = activity.getResources().getColor(R.color.red);
            msg = "Oops something went wrong";
        }
        ToastUtils.show(msg, msgColor);
    }
}
