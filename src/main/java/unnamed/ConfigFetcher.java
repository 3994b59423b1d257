/*
 * Contract for asynchronously fetching string values for a set of keys, delivered as a task of a
 * key-to-value map.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface ConfigFetcher {
    ListenableTask<Map<String, String>> fetch(Context context, Set<String> keys);
}
