package unnamed;

import org.json.JSONObject;

public class MeasureSourcesAction extends JsonResultHandler {
    public MeasureSourcesAction(NetworkClient networkClient) {
        super(networkClient);
    }

    /**
     * Posts the message unchanged to outcomes/measure_sources. networkClient must be an
     * OutcomesClient or the cast throws ClassCastException.
     */
    @Override
    public void processResponse(JSONObject jsonMessage, Logger2 callback) {
        OutcomesClient client = (OutcomesClient)this.networkClient;
        String path = "outcomes/measure_sources";
        ApiRequests.post(path, jsonMessage, new OutcomesCallback(client, callback));
    }
}
