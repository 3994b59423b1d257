package unnamed;

/** Stand-in for the AdColony SDK's zone: id, rewarded, and show interval (one ad in every interval tries, counted
 * down in countdown).
 */
public class CacheEntry {
    public final String zoneId;
    public int status;
    public boolean rewarded;
    public int interval = 1;
    public int countdown;

    public CacheEntry(String zoneId) {
        this.zoneId = zoneId;
    }

    public int getInterval() {
        return interval;
    }
}
