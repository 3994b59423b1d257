package unnamed;

import android.content.Context;
import java.util.Set;

/** Stand-in for the Google Mobile Ads SDK's internal context-set signal source (ads are not rebuilt). */
public class ContextSetService {
    public ContextSetService(CallbackExecutor executor, Context context, Set<String> names) {
    }
}
