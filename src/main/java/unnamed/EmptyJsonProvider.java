/*
 * Supplies a new, empty JSON object on every call and ignores the context it is given.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class EmptyJsonProvider implements JsonSource {
    @Override
    public final JSONObject createJson(Context context) {
        return new JSONObject();
    }
}
