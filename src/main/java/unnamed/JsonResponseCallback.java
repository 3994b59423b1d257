/*
 * Adapts a JSON response listener to an error callback. A successful JSON object is run through
 * the transformer's output converter and the result is passed on, while an error message becomes a
 * JsEngineException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseCallback implements ResponseListener {
    public final ErrorCallback callback;
    public final TransformingFuture transformer;

    public JsonResponseCallback(TransformingFuture documentTransformer, ErrorCallback callback) {
        super();
        this.transformer = documentTransformer;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        // An IllegalStateException is swallowed, so no further callback follows it. A
        // JSONException from the converter goes to onError.
        try {
            this.callback.onResult(this.transformer.outputConverter.convert(jSONObject));
        } catch (IllegalStateException ignored) {
        } catch (JSONException jSONException) {
            this.callback.onError(jSONException);
        }
    }

    @Override
    public final void onError(String message) {
        try {
            // A null message produces an exception built without one.
            if (message == null) {
                this.callback.onError(new JsEngineException());
            } else {
                this.callback.onError(new JsEngineException(message));
            }
        } catch (IllegalStateException unused0) {
        }
    }
}
