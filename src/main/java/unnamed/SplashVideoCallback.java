/*
 * Callback for a JSON API call whose constructor keeps no reference to the activity. Neither the
 * response handler nor the failure handler changes any state.
 */
package unnamed;

import com.solrerix.bigshot.activity_general.SplashVideoActivity;

public class SplashVideoCallback implements ApiCallback<JsonResponse> {

    public SplashVideoCallback(SplashVideoActivity activity) {

    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse res = response.body;
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {

    }
}
