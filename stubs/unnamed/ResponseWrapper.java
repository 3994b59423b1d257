package unnamed;

import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK's listener that completes a call's future with the script's reply. */
public class ResponseWrapper implements ResponseListener {
    public final SettableFutureWrapper<JSONObject> future;

    public ResponseWrapper(SettableFutureWrapper<JSONObject> future) {
        this.future = future;
    }

    @Override
    public void onSuccess(JSONObject response) {
        future.setValue(response);
    }

    @Override
    public void onError(String error) {
        future.setException(new Exception(error));
    }
}
