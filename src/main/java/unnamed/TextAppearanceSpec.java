/*
 * Loads a text appearance style into fields once in the constructor, then applies it to a
 * TextPaint. updateDrawState sets a fallback typeface, size, letter spacing, colour and shadow at
 * once, and starts fetchFont. fetchFont resolves a font resource asynchronously through
 * ResourcesCompat and reports the result to a FontLoadCallback. ensureTypeface must run before the
 * typeface is used, and once fontResolved is set, fetchFont answers synchronously with the cached
 * typeface.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** A helper class for loading text appearance configuration from resources. */
public class TextAppearanceSpec {

    /** The text size in pixels, or 0f if undefined. */
    public float textSize;

    /**
     * The text color. May be {@code null}.
     */
    public final ColorStateList textColor;

    /**
     * The style bitmask
     */
    public final int textStyle;

    /**
     * The family identifier
     */
    public final int fontFamily;

    /**
     * The family name. May be {@code null}.
     */
    public final String fontFamilyName;

    /**
     * The resource ID of the font.
     */
    public final int fontId;

    /**
     * Used as the shadow color. May be {@code null}.
     */
    public final ColorStateList textColorLink;

    /**
     * The text shadow radius.
     */
    public final float shadowRadius;

    /**
     * The text shadow horizontal offset.
     */
    public final float shadowDx;

    /**
     * The text shadow vertical offset.
     */
    public final float shadowDy;

    /**
     * The letter spacing
     */
    public final float letterSpacing;

    /**
     * Whether {@link #letterSpacing} is specified
     */
    public final boolean hasLetterSpacing;

    /**
     * Built lazily by ensureTypeface and replaced by the styled retrieved font once fetchFont
     * succeeds.
     */
    public Typeface typeface;
    /**
     * Set once a font fetch has settled, whether or not it succeeded, or when no font resource is
     * declared.
     */
    public boolean fontResolved = false;

    public TextAppearanceSpec(Context context, int resId) {
        TypedArray  a    = context.obtainStyledAttributes(resId, ThemeAttrs.TEXT_APPEARANCE_ATTRS);
        // These attribute indices are positions in ThemeAttrs.TEXT_APPEARANCE_ATTRS, not resource
        // ids.
        textSize          = a.getDimension(0, 0.0F);
        textColor         = ColorUtils.getColorStateList(context, a, 3);
        ColorUtils.getColorStateList(context, a, 4);
        ColorUtils.getColorStateList(context, a, 5);
        textStyle    = a.getInt(2, 0);
        fontFamily   = a.getInt(1, 1);
        int localeId = 12;
        // Index 12 is used when the style sets it; otherwise the font comes from index 10. Both
        // the resource id and the string form are read from the chosen index.
        if (!a.hasValue(localeId)) {
            localeId = 10;
        }
        fontId = a.getResourceId(localeId, 0);
        fontFamilyName = a.getString(localeId);
        a.getBoolean(14, false);
        textColorLink = ColorUtils.getColorStateList(context, a, 6);
        shadowDx      = a.getFloat(7, 0.0F);
        shadowDy      = a.getFloat(8, 0.0F);
        shadowRadius  = a.getFloat(9, 0.0F);
        a.recycle();
        TypedArray sping = context.obtainStyledAttributes(resId, ThemeAttrs.LETTER_SPACING_ATTRS);
        // Letter spacing lives in a separate attribute array, which is read after the first one is
        // recycled.
        this.hasLetterSpacing = sping.hasValue(0);
        this.letterSpacing = sping.getFloat(0, 0F);
        sping.recycle();
    }

    public void fetchFont(Context context, final FontLoadCallback callback) {
        ensureTypeface();
        // With no font resource there is nothing to fetch, so the fallback typeface counts as
        // final.
        if (fontId == 0) {
            fontResolved = true;
        }
        if (fontResolved) {
            // The true flag marks an answer given synchronously from the cached typeface.
            callback.onFontLoaded(typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrievalFailed(int reason) {
                    fontResolved = true;
                    callback.onFontFailed(reason);
                }

                @Override
                public void onFontRetrieved(Typeface typeface) {
                    // The retrieved font is re-created with the declared style so bold or italic
                    // flags carry over.
                    TextAppearanceSpec.this.typeface = Typeface.create(typeface, textStyle);
                    fontResolved = true;
                    callback.onFontLoaded(TextAppearanceSpec.this.typeface, false);
                }
            };
            // A restricted context does not attempt the load; it reports failure reason -4 through
            // the callback's asynchronous failure path.
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, fontId, new TypedValue(), 0, fontCallback);
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource reports reason 1 and any other exception reports -3; both mark
            // the font resolved, so later calls do not retry.
            fontResolved = true;
            callback.onFontFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            fontResolved = true;
            callback.onFontFailed(-3);
        }
    }

    public void updateDrawState(Context context, TextPaint tp, final FontLoadCallback callback) {
        ensureTypeface();
        // The fallback typeface is applied first, so the paint is usable before any asynchronous
        // font arrives.
        applyTypeface(tp, typeface);
        fetchFont(context, new DrawStateCallback(this, tp, callback));
        if (textColor != null) {
            // The colour is chosen for the paint's current drawable state, or the list's default
            // colour when that state has no entry; with no text colour the paint is set to black.
            int color = textColor.getColorForState(tp.drawableState, textColor.getDefaultColor());
            tp.setColor(color);
        } else {
            tp.setColor(Color.BLACK);
        }
        float shadowRadius = this.shadowRadius;
        float shadowDx     = this.shadowDx;
        float shadowDy     = this.shadowDy;
        int   shadowColor;
        // textColorLink supplies the shadow colour; without it the shadow is transparent, so the
        // shadow layer set below draws nothing visible.
        if (textColorLink != null) {
            shadowColor = textColorLink.getColorForState(tp.drawableState, textColorLink.getDefaultColor());
        } else {
            shadowColor = Color.TRANSPARENT;
        }
        tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public final void ensureTypeface() {
        // A family name takes priority; only when there is none does the numeric family pick a
        // base: 1 is sans serif, 2 serif, 3 monospace, and anything else the default.
        if (typeface == null && fontFamilyName != null) {
            typeface = Typeface.create(fontFamilyName, textStyle);
          }
        if (typeface == null) {
            switch (fontFamily) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    public void applyTypeface(TextPaint tp, Typeface typeface) {
        tp.setTypeface(typeface);
        // Now compute what (if any) algorithmic styling is needed
        int typefaceStyle = typeface.getStyle();
        // Only the style bits the typeface lacks are synthesised. For example, textStyle
        // BOLD_ITALIC (3) on a bold typeface (1) leaves 2, which gives an italic skew of -0.25 and
        // no fake bold.
        int need          = textStyle & ~typefaceStyle;
        tp.setFakeBoldText((need & Typeface.BOLD) != 0);
        tp.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        tp.setTextSize(textSize);
        // Without a declared value, the paint keeps its previous letter spacing.
        if (hasLetterSpacing) {
            tp.setLetterSpacing(letterSpacing);
        }
    }
}
