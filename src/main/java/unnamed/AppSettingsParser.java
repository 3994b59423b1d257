/*
 * Stateless handler shared through INSTANCE that takes a JSON response, saves its appSettingsJson
 * string through the app clock when isSuccessful is true, and always returns an already completed
 * task holding null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSettingsParser implements CatchFunction
{
    public static final CatchFunction INSTANCE;
    
    static {
        INSTANCE = new AppSettingsParser();
    }
    
    @Override
    public final ListenableTask apply(final Object o) throws JSONException {
        final JSONObject jsonObject = (JSONObject)o;
        if (jsonObject.optBoolean("isSuccessful", false)) {
            // getString throws JSONException when the key is absent, which apply declares and
            // passes on.
            final String appSettingsJson = jsonObject.getString("appSettingsJson");
            ((ExtendedClock) AppGlobals.instance.appState.getClock()).saveJson(appSettingsJson);
        }
        return Tasks.immediateFuture(null);
    }
}
