package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: the request service over an expiring signal cache.
public class CachedRequestService {
    public final ExpiringCache<CachedSignal> cache;
    public final AdRequestDelegate request;
    public final Context context;
    public final AppInfo app;

    public CachedRequestService(ExpiringCache<CachedSignal> cache, AdRequestDelegate request, Context context, AppInfo app) {
        this.cache = cache;
        this.request = request;
        this.context = context;
        this.app = app;
    }
}
