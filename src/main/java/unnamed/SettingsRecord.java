/*
 * Holds four string settings and a timestamp that round-trip through a map keyed 0 to 4. toMap
 * writes the fields out, and loadFrom reads them back from a parsed string, falling back to "E"
 * for strings and -1 for the timestamp.
 */
package unnamed;

import java.util.HashMap;

public final class SettingsRecord extends StoredMap<Integer, Object> {
    public String primary = "E";
    public long timestamp = -1;
    public String secondary = "E";
    public String tertiary = "E";
    public String quaternary = "E";

    public SettingsRecord(String str) {
        loadFrom(str);
    }

    public SettingsRecord() {}

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> hashMap = new HashMap<>();
        hashMap.put(0, this.primary);
        hashMap.put(4, this.quaternary);
        hashMap.put(3, this.tertiary);
        hashMap.put(2, this.secondary);
        hashMap.put(1, Long.valueOf(this.timestamp));
        return hashMap;
    }

    public final void loadFrom(String str) {
        HashMap map = StoredMap.parseMap(str);
        // A null parse leaves every field as it was.
        if (map != null) {
            this.primary = map.get(0) == null ? "E" : (String) map.get(0);
            // When present, key 1 must hold a Long, or the cast throws.
            this.timestamp = map.get(1) == null ? -1L : ((Long) map.get(1)).longValue();
            this.secondary = map.get(2) == null ? "E" : (String) map.get(2);
            this.tertiary = map.get(3) == null ? "E" : (String) map.get(3);
            this.quaternary = map.get(4) == null ? "E" : (String) map.get(4);
        }
    }
}
