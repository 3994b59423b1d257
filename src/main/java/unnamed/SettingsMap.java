/*
 * Keeps three optional settings stored under the integer keys 0, 1 and 2. They are parsed from a
 * string when the object is built and written back out by toMap.
 */
package unnamed;

import java.util.HashMap;

public final class SettingsMap extends StoredMap<Integer, Object>
{
    public Long longSetting;

    public Boolean boolSetting;

    public Boolean otherBoolSetting;

    public SettingsMap(String value)
    {
        parse(value);
    }

    @Override
    public final HashMap<Integer, Object> toMap()
    {
        HashMap<Integer, Object> map = new HashMap<Integer, Object>();
        map.put(0, longSetting);
        map.put(1, boolSetting);
        map.put(2, otherBoolSetting);
        return map;
    }

    public final void parse(String value)
    {
        HashMap<Integer, Object> map = parseMap(value);

        // A null parse result leaves all three fields null, and a value of the wrong type under a
        // key throws ClassCastException.
        if (null != map)
        {
            longSetting = (Long) map.get(0);
            boolSetting = (Boolean) map.get(1);
            otherBoolSetting = (Boolean) map.get(2);
        }
    }
}
