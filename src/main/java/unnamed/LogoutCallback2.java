/*
 * Handles the result of the logout API call for KbHomeActivity. Both outcomes first dismiss the
 * activity's progress dialog if one exists. A body with status OK signs the user out, unsubscribes
 * from the "registered" messaging topic and restarts at SplashHomeActivity in a fresh task. Any
 * other body, including null, shows a red error toast, and a transport failure goes to
 * KbHomeActivity.showError.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;

public class LogoutCallback2 implements ApiCallback<JsonResponse> {

    public final KbHomeActivity activity;

    public LogoutCallback2(KbHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse( ApiCall<JsonResponse> call,  ApiResponse9<JsonResponse> response) {
        JsonResponse jsonResponse = response.body;
        ProgressDialog dialog = activity.progressDialog;
        if (null != dialog) {
            dialog.dismiss();
        }
        if (null != jsonResponse &&  UiHelpers.equalsFieldValue(jsonResponse, "status", "OK")) {
            UserProfile.signOut();
            // The unsubscribe runs asynchronously and its failure is only logged, so it never
            // blocks or undoes the navigation below.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("registered")
                    .addOnCompleteListener(new ResultListener2<Void>() {
                @Override
                public void onComplete( ResultPayload2<Void> task) {
                    if (!task.isSuccessful()) {
                        Log.v("firebase unsub", "unsubscribe fail");
                    }
                }
            });

            // CLEAR_TASK together with NEW_TASK clears the back stack, so Back cannot return to
            // the signed-in screens.
            activity.startActivity(new Intent(activity, SplashHomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK));
            activity.finish();
        } else {
            ToastUtils.show("Logout Error", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure( ApiCall<JsonResponse> call,  Throwable throwable) {
        ProgressDialog dialog = activity.progressDialog;
        if (null != dialog) {
            dialog.dismiss();
        }
        KbHomeActivity.showError(activity, throwable);
    }
}
