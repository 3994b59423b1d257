/*
 * Declares one operation that builds a JSONObject from an Android Context.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface JsonSource {
    JSONObject createJson(Context ctx);
}
