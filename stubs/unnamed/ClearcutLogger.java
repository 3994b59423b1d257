package unnamed;

import android.content.Context;

/** Stand-in for a Play services internal (not rebuilt): the clearcut event logger client; it sends nothing. */
public final class ClearcutLogger {
    public ClearcutLogger(Context context) {
    }
}
