/*
 * Builds an Android Bundle from SharedPreferences values chosen by a JSON list of mappings, and
 * hands that work to an executor through getTasks. buildBundleFromPrefs is static and reads only
 * its arguments; PrefsBundleTask receives this provider, so it can reach the stored context and
 * executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PrefsBundleProvider implements TaskSource<BundleConsumer<Bundle>> {
    public final CallbackExecutor executor;
    public final Context context;

    public PrefsBundleProvider(final CallbackExecutor executor, final Context context) {
        this.executor = executor;
        this.context = context;
    }

    /**
     * Each mapping names a bundle key ("bk"), a preference path ("sk") and a type. An entry is
     * skipped if its key or path is missing, its type is unsupported or its preference is absent.
     * A later mapping with the same bundle key overwrites an earlier one.
     */
    public static Bundle buildBundleFromPrefs(final Context context, final JSONArray mappings) {
        Bundle bundle = new Bundle();

        for (int i = 0; i < mappings.length(); i++) {
            JSONObject prefMapping = mappings.optJSONObject(i);

            String key = prefMapping.optString("bk");
            String prefKey = prefMapping.optString("sk");
            int type = prefMapping.optInt("type", -1);

            // Map the JSON type to a kind: 1 string, 2 number, 3 boolean, 0 unsupported
            switch (type) {
                case 0:
                    type = 1;
                    break;
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 3;
                    break;
                default:
                    type = 0;
                    break;
            }

            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(prefKey) || type == 0) {
                continue;
            }

            // A one-part path reads the default preferences and a two-part path reads a named
            // file: "settings/volume" reads key "volume" from file "settings". Three or more parts
            // leave value null, so the entry is skipped.
            String[] parts = prefKey.split("/");
            Object value = null;
            if (parts.length <= 2 && parts.length != 0) {
                SharedPreferences prefs;
                String name;
                if (parts.length == 1) {
                    prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    name = parts[0];
                } else {
                    // Mode 0 is Context.MODE_PRIVATE.
                    prefs = context.getSharedPreferences(parts[0], 0);
                    name = parts[1];
                }

                value = prefs.getAll().get(name);
            }

            if (value == null) {
                continue;
            }

            switch (type - 1) {
                case 0:

                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    }
                    break;
                // Only Integer, Long and Float values are copied. A stored value of any other type
                // under a number mapping, such as a String, is dropped.
                case 1:

                    if (value instanceof Integer) {
                        bundle.putInt(key, (Integer) value);
                    } else if (value instanceof Long) {
                        bundle.putLong(key, (Long) value);
                    } else if (value instanceof Float) {
                        bundle.putFloat(key, (Float) value);
                    }
                    break;
                case 2:

                    if (value instanceof Boolean) {
                        bundle.putBoolean(key, (Boolean) value);
                    }
                    break;
                default:
                    break;
            }
        }

        return bundle;
    }

    @Override
    public final ListenableTask<BundleConsumer<Bundle>> getTasks() {
        return executor.submit(new PrefsBundleTask(this));
    }
}
