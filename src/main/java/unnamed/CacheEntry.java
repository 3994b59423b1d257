package unnamed;

/**
 * An ad zone: its id, whether it is rewarded, and its show interval (one ad in every interval
 * attempts, counted down in countdown).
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
