package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.DrawableUtils;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * The text view attributes the platform view leaves to AppCompat: the compound drawables' tint
 * (AttrIds.attrsI: drawableTint 11, drawableTintMode 12) and a text appearance's textAllCaps
 * (AttrIds.attrsX index 14).
 */
public class TextHelper {

    public final TextView view;
    public TintInfo drawableTint;

    public TextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArrayWrapper a = TypedArrayWrapper.obtain(view.getContext(), attrs, AttrIds.attrsI, defStyleAttr, 0);
        try {
            if (a.hasValue(11)) {
                drawableTint = new TintInfo();
                drawableTint.mTintList = a.getColorStateList(11);
                drawableTint.mHasTintList = true;
            }
            if (a.hasValue(12)) {
                if (drawableTint == null) {
                    drawableTint = new TintInfo();
                }
                drawableTint.mTintMode = DrawableUtils.parseTintMode(a.typedArray.getInt(12, -1), null);
                drawableTint.mHasTintMode = true;
            }
        } finally {
            a.typedArray.recycle();
        }
        applyTextHelperTint();
    }

    /** Tints the compound drawables (left/top/right/bottom and start/end) for the view's state. */
    public void applyTextHelperTint() {
        if (drawableTint == null) {
            return;
        }
        int[] state = view.getDrawableState();
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                AppCompatDrawableManager.tintDrawable(drawable, drawableTint, state);
            }
        }
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                AppCompatDrawableManager.tintDrawable(drawable, drawableTint, state);
            }
        }
    }

    /** Applies the appearance's textAllCaps, which the platform setTextAppearance ignores before API 28. */
    public void onSetTextAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, AttrIds.attrsX);
        try {
            if (a.hasValue(14)) {
                view.setAllCaps(a.getBoolean(14, false));
            }
        } finally {
            a.recycle();
        }
    }
}
