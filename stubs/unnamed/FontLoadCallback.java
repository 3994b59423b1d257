package unnamed;

import android.graphics.Typeface;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Told when a text appearance's font is ready (synchronous: answered at once, without a load) or failed.
 */
public abstract class FontLoadCallback {

    public abstract void onFontLoaded(Typeface typeface, boolean synchronous);

    public abstract void onFontFailed(int reason);
}
