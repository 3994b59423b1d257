/*
 * Turns outcome parameters into a JSON request body, adds the app id and device type, and passes
 * the body and the network logger to the codec. A JSON failure is logged as an error instead of
 * thrown, so the codec is not called for that outcome.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pipeline stage that prepares and sends the indirect outcomes.
 */
public class IndirectOutcomeSender extends AbstractPipelineStage {

    public IndirectOutcomeSender(EventStore repository, Transport requests, JsonResultHandler json) {
        super(repository, requests, json);
    }

    @Override
    public void dispatch(String appId, int deviceType, OutcomeParams outcome,
                                     Logger2 network) {
        try {
            final JSONObject requestParams = outcome.toJSONObject();

            // These keys are added after the outcome's own fields, so they replace any keys of the
            // same name that the outcome produced.
            requestParams.put("app_id", appId);
            requestParams.put("device_type", deviceType);

            codec.processResponse(requestParams, network);
        } catch (JSONException error) {
            // Needs the store to be a PipelineLogWrapper: any other type throws ClassCastException
            // and a null store throws NullPointerException before the error is logged.
            Objects.requireNonNull((PipelineLogWrapper) store);
            FirebaseHelper.log(FirebaseHelper.LogLevel.ERROR, "Generating indirect outcome:JSON Failed.", error);
        }
    }
}
