package unnamed;

import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

// Stand-in for an internal of the ads SDK: one ad configuration of a server response.
public class AdConfig2 {
    public final List<Integer> adTypes = new ArrayList<>();
    public final List<String> rendererNames = new ArrayList<>();
    public final JSONObject serverParams = new JSONObject();
    public final JSONObject adapterSettings = serverParams;
    public final JSONObject extraParams = new JSONObject();
    public final JSONObject httpUrlSettings = new JSONObject();
    public final RequestInfo requestInfo = new RequestInfo();
    public String userId;
    public String bidResponse;
    public String serverParameters;
    public String rendererConfig;
    public String adJson;
    public AdConfig2 currentAd;
    public Object host;
    public int status;
    public String adUnitId;
    public String placementId;
    public RewardBalance reward;
    public int requestType;
    public int type;
    public int adMode;
    public int timeout;
    public boolean running;
    public boolean muted;
    public boolean enabled;

    /**
     * Skips the reader's whole value without parsing it, so every field keeps its default: empty
     * collections, null, zero or false.
     */
    public AdConfig2(JsonReader reader) throws IOException {
        reader.skipValue();
    }

    public static final class RequestInfo {
        public String data;
    }
}
