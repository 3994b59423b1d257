package unnamed;

import android.util.JsonReader;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the common part of a server response, read from JSON (nothing is kept). */
public class AdSlot2 {
    public String id;
    public String adNetworkKey;
    public int code;
    public long time;

    public AdSlot2(JsonReader reader) {
    }
}
