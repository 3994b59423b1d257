/*
 * Config fetcher that ignores both its arguments and returns an already-completed task holding an
 * empty map.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class EmptyHeaderProvider implements ConfigFetcher {

  @Override
  public ListenableTask<Map<String, String>> fetch(Context context, Set<String> permittedToBroadcast) {
    return Tasks.immediateFuture(Collections.emptyMap());
  }


}
