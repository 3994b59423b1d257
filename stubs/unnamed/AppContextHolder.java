package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of the app context. */
public class AppContextHolder {
    public Context context;
}
