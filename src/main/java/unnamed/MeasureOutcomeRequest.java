/*
 * Posts a JSON response body to the outcomes/measure endpoint through the network client, wrapping
 * the caller's callback in an adapter together with the client.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public class MeasureOutcomeRequest extends JsonResultHandler {
    @Override
    public void processResponse(JSONObject response, final Logger2 callback) {
        RestApiClient client = (RestApiClient) this.networkClient;
        // The inherited client is cast to RestApiClient and must be non-null, or posting never
        // starts.
        Objects.requireNonNull(client);
        NotificationManagerHelper.post("outcomes/measure", response, new ApiResponseAdapter(client, callback));
    }

    public MeasureOutcomeRequest(NetworkClient networkClient) {
        super(networkClient);
    }
}
