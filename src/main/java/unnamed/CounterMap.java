/*
 * Holds four nullable Long counters under keys 0 to 3 and moves them to and from the string form
 * handled by StoredMap. The constructor parses its input straight into the slots, and toMap
 * rebuilds the map from them.
 */
package unnamed;

import java.util.HashMap;

public final class CounterMap extends StoredMap<Integer, Long> {
    public Long slot0;
    public Long slot1;
    public Long slot2;
    public Long slot3;
    
    public CounterMap(String input) {
        super();
        _restoreFrom(input);
    }

    public final void _restoreFrom(String input) {
        HashMap map = StoredMap.parseMap(input);

        // When parseMap yields null, every slot stays null instead of failing; a key absent from a
        // parsed map also leaves its slot null.
        if (map != null) {
            slot0 = (Long) map.get(Integer.valueOf(0));
            slot1 = (Long) map.get(Integer.valueOf(1));
            slot2 = (Long) map.get(Integer.valueOf(2));
            slot3 = (Long) map.get(Integer.valueOf(3));
        }

    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> map = new HashMap<>();

        // Null slots are written too, so the map always holds exactly the four keys 0 to 3.
        map.put(0, slot0);
        map.put(1, slot1);
        map.put(2, slot2);
        map.put(3, slot3);

        return map;
    }
}
