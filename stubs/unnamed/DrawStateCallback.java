package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Puts a font, once loaded, on the paint TextAppearanceSpec.updateDrawState styled, then tells the caller.
 */
public final class DrawStateCallback extends FontLoadCallback {

    public final TextAppearanceSpec spec;
    public final TextPaint textPaint;
    public final FontLoadCallback callback;

    public DrawStateCallback(TextAppearanceSpec spec, TextPaint textPaint, FontLoadCallback callback) {
        this.spec = spec;
        this.textPaint = textPaint;
        this.callback = callback;
    }

    @Override
    public void onFontLoaded(Typeface typeface, boolean synchronous) {
        spec.applyTypeface(textPaint, typeface);
        callback.onFontLoaded(typeface, synchronous);
    }

    @Override
    public void onFontFailed(int reason) {
        callback.onFontFailed(reason);
    }
}
