/*
 * Contract for describing a view as JSON and collecting its data into a JSON object with a
 * callback.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface ViewJsonCollector {
    void collect(View view, JSONObject jSONObject, Callback callback, boolean z);

    JSONObject describe(View view);

    interface Callback {
    }
}
