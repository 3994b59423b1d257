/*
 * Provider that, on each get call, pulls an AdConfig2 and a JSONObject from its two providers and
 * wraps them in a new Result.
 */
package unnamed;

import org.json.JSONObject;

public final class ContestFactory implements Provider3 {
    public final Provider6<AdConfig2> configProvider;
    public final Provider6<JSONObject> jsonProvider;

    public ContestFactory(Provider6<AdConfig2> configProvider, Provider6<JSONObject> jsonProvider) {
        this.configProvider = configProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        AdConfig2 config = this.configProvider.get();
        JSONObject json = this.jsonProvider.get();
        return new Result(config, json);
    }
}
