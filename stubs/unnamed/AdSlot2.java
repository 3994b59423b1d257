package unnamed;

import android.util.JsonReader;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the common part of a server response, read from JSON. */
public class AdSlot2 {
    public AdSlot2(JsonReader reader) {
    }
}
