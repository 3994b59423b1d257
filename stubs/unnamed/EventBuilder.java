package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for an internal of the ads SDK: one analytics ping and its parameters; nothing is sent.
public class EventBuilder {
    public final RequestConfig config;
    public final Map<String, String> params = new HashMap<>();

    public EventBuilder(RequestConfig config) {
        this.config = config;
    }

    public EventBuilder addAdInfo(String adNetworkKey) {
        return this;
    }

    public void send() {
    }
}
