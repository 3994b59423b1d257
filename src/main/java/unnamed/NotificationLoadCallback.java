/*
 * Handles the reply to a notifications request for NotificationActivity. Either outcome first
 * closes the activity's progress dialog if one is set. A non-empty list with status OK is then
 * stored on the activity and bound to its list through NotificationAdapter; any other outcome only
 * shows a red toast.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.NotificationActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** Shows the notifications the server keeps for the user. */
public class NotificationLoadCallback implements ApiCallback<NotificationResponse> {
    public final NotificationActivity activity;

    public NotificationLoadCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<NotificationResponse> call, ApiResponse9<NotificationResponse> response) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        NotificationResponse body = response.body;
        // An OK status with a null or empty result counts as no records, the same as a missing
        // body, and leaves the activity's earlier notifications in place.
        if (body != null && "OK".equals(body.getStatus()) && body.getResult() != null && body.getResult().size() > 0) {
            activity.notifications = body.getResult();
            activity.notificationList.setAdapter(new NotificationAdapter(activity, activity.notifications));
        } else {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<NotificationResponse> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // A timeout is also an IOException, but it gets the generic message rather than the
        // connection hint.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        }
    }
}
