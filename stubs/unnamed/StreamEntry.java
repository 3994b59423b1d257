package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an entry bound to the app context. */
public class StreamEntry {
    public final Context context;

    public StreamEntry(Context context) {
        this.context = context;
    }
}
