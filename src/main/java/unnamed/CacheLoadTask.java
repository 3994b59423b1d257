/*
 * Looks up the request's zone entry in the app controller's zones map and always reports it
 * through onRequestNotFilled, substituting a fresh entry when the zone has none.
 */
package unnamed;

public class CacheLoadTask implements Runnable {

    public final CacheRequest request;
    public final CacheCallback callback;

    public CacheLoadTask(CacheService service, CacheRequest request, CacheCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdOwner state = AppState.getController();
        CacheEntry contest = state.zones.get(request.zoneId);
        if (contest == null) {
            // Nothing cached: hand back a new entry with status 6.
            contest = new CacheEntry(request.zoneId);
            contest.status = 6;
        }
        callback.onRequestNotFilled(contest);
    }
}
