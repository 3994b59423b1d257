package unnamed;

import android.graphics.Typeface;

/**
 * Told when a text appearance's font is ready (synchronous: answered at once, without a load) or failed.
 */
public abstract class FontLoadCallback {

    public abstract void onFontLoaded(Typeface typeface, boolean synchronous);

    public abstract void onFontFailed(int reason);
}
