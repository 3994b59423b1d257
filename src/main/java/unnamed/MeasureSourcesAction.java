package unnamed;

import org.json.JSONObject;

public class MeasureSourcesAction extends JsonResultHandler {
    public MeasureSourcesAction(NetworkClient networkClient) {
        super(networkClient);
    }

    /**
     * Posts the message unchanged to outcomes/measure_sources. networkClient must be an
     * RestApiClient or the cast throws ClassCastException.
     */
    @Override
    public void processResponse(JSONObject jsonMessage, Logger2 callback) {
        RestApiClient client = (RestApiClient)this.networkClient;
        String path = "outcomes/measure_sources";
        NotificationManagerHelper.post(path, jsonMessage, new ApiResponseAdapter(client, callback));
    }
}
