/*
 * Handles the home screen's logout reply. On status "OK" it clears the signed-in user, starts
 * unsubscribing from the "registered" push topic, and restarts at the splash screen in a fresh
 * task. Any other reply shows a red "Logout Error" toast.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.HomeActivity;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;

/**
 * The football home's logout reply (FE/NotificationLogin): on status "OK" it signs out, drops the
 * home's push topic and goes back to the sign-in screen in a new task; otherwise an error toast.
 */
public class RefreshCallback implements ApiCallback<JsonResponse> {
    public final HomeActivity activity;

    public RefreshCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body != null && UiHelpers.equalsFieldValue(body, "status", "OK")) {
            UserProfile.signOut();
            // The unsubscribe runs asynchronously and navigation does not wait for it; its result
            // is only logged, and only when it fails.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("registered").addOnCompleteListener(new ResultListener2<Void>() {
                @Override
                public void onComplete(ResultPayload2<Void> task) {
                    if (!task.isSuccessful()) {
                        Log.v("firebase unsub", "unsubscribe fail");
                    }
                }
            });
            // CLEAR_TASK together with NEW_TASK drops every activity in the task, so Back cannot
            // return to the signed-out home; finish closes this screen as well.
            activity.startActivity(new Intent(activity, SplashHomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            activity.finish();
        } else {
            ToastUtils.show("Logout Error", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        HomeActivity.showError(activity, t);
    }
}
