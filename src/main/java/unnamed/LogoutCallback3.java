/*
 * Handles the logout reply for the fragment that started it. A reply whose status field is "OK"
 * signs the user out and unsubscribes from a messaging topic. It then restarts the app at the
 * splash screen in a fresh task. Any other reply shows a red error toast, and a failed request
 * shows a red toast whose text depends on the kind of error.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;


import com.google.firebase.messaging.FirebaseMessaging;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

public class LogoutCallback3 implements ApiCallback<JsonResponse> {
    public final MoreFragment2 fragment;

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse myMatchModel = response.body;
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (myMatchModel != null && UiHelpers.equalsFieldValue(myMatchModel, "status", "OK")) {
            UserProfile.signOut();
            // Unsubscribing completes asynchronously and a failure is only logged, so the
            // navigation below goes ahead without waiting for it.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("registeredcw").addOnCompleteListener(new ResultListener2<Void>() {
                @Override
                public void onComplete(ResultPayload2<Void> task) {
                    if (!task.isSuccessful()) {
                        Log.v("firebase unsub", "unsubscribe fail");
                    }
                }
            });
            // The new-task and clear-task flags make the splash screen the only activity in its
            // task, and finishAffinity then closes this activity and those below it in the same
            // affinity.
            fragment.startActivity(new Intent(fragment.activity, SplashHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            fragment.activity.finishAffinity();
        } else {
            ToastUtils.show("Logout Error", fragment.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        String msg;
        int color;

        Objects.requireNonNull(fragment);

        // An IOException other than a socket timeout gets the connection message; timeouts and
        // every other throwable get the generic message, both in red.
        if ((t instanceof IOException) && !(t instanceof SocketTimeoutException)) {
            color = fragment.getResources().getColor(R.color.red);
            msg = "Please check your internet connection..";
        } else {
            color = fragment.getResources().getColor(R.color.red);
            msg = "Oops something went wrong";
        }

        ToastUtils.show(msg, color);
    }

    public LogoutCallback3(MoreFragment2 fragment) {
        this.fragment = fragment;
    }
}
