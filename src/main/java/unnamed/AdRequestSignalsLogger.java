package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs the ad request signals and passes them on unchanged.
 */
public final class AdRequestSignalsLogger implements Converter {

    /**
     * An instance of {@code AdRequestSignalsLogger}.
     *
     * <p>Stateless, and hence safe to share.
     */
    public static final Converter INSTANCE = new AdRequestSignalsLogger();

    @Override
    public final Object convert(Object o) throws JSONException {
        JSONObject input = (JSONObject) o;
        ParcelUtils2.logDebug("Ad request signals:");
        ParcelUtils2.logDebug(input.toString(2));
        return input;
    }
}
