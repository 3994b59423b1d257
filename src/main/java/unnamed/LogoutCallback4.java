/*
 * Handles the result of a logout request made from MoreFragment3. Both outcomes first dismiss the
 * fragment's progress dialog if one exists. A body whose "status" field equals "OK" signs the user
 * profile out and unsubscribes from the "registeredcw" messaging topic. It then restarts the app
 * at SplashHomeActivity. Any other response, or a failed call, shows a red toast.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class LogoutCallback4 implements ApiCallback<JsonResponse> {

    public final MoreFragment3 owner;

    public LogoutCallback4(MoreFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse jsonResponse = response.body;
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }

        if (jsonResponse != null && UiHelpers.equalsFieldValue(jsonResponse, "status", "OK")) {
            UserProfile.signOut();

            // The unsubscribe runs asynchronously and its failure is only logged, so logout
            // continues without waiting for it.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("registeredcw").addOnCompleteListener(new ResultListener2<Void>() {
                @Override
                public void onComplete(ResultPayload2<Void> task) {
                    if (!task.isSuccessful()) {
                        //Handling failure part here
                        Log.v("firebase unsub", "unsubscribe fail");
                    }
                }
            });
            // NEW_TASK with CLEAR_TASK drops the existing back stack, and finishAffinity closes
            // the host activity and those below it in the task.
            Intent i = new Intent(owner.activity, SplashHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            owner.startActivity(i);
            owner.activity.finishAffinity();
        } else {
            ToastUtils.show("Logout Error", owner.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        // SocketTimeoutException is itself an IOException, so it is excluded here; timeouts get
        // the generic message rather than the connectivity one.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException))
            ToastUtils.show("Please check your internet connection..", owner.getResources().getColor(R.color.red));
        else
            ToastUtils.show("Oops something went wrong", owner.getResources().getColor(R.color.red));
    }
}
