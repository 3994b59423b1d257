/*
 * Wraps a `TypedArray` together with its `Context`. Drawables, colour state lists and fonts are
 * loaded through compat helpers when the attribute holds a resource ID; plain values are read
 * straight from the array. The two `obtain` factories build the array from styled attributes.
 * `tempValue` is created on first font lookup and reused afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;

public class TypedArrayWrapper {
    public final Context context;
    public final TypedArray typedArray;
    /**
     * Created on the first `getFont` call and reused by later calls, without any locking.
     */
    public TypedValue tempValue;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * Passing `defStyleAttr` and `defStyleRes` lets theme and style defaults fill attributes that
     * `set` leaves out.
     */
    public static TypedArrayWrapper obtain(
            Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TypedArrayWrapper(
                context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * No default style applies here; only `set` and the theme supply values.
     */
    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs));
    }

    /** @see TypedArray#getDrawable(int) */
    public Drawable getDrawable(int index) {
        // A non-zero resource ID is loaded through `AppCompatResources`. An inline value such as a
        // raw colour gives ID 0 and falls back to the array's own drawable.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /** @see TypedArray#getText(int) */
    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    /** @see TypedArray#getString(int) */
    public String getString(int index) {
        return typedArray.getString(index);
    }

    /** @see TypedArray#getBoolean(int, boolean) */
    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    /** @see TypedArray#getInt(int, int) */
    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    /** @see TypedArray#getInteger(int, int) */
    public int getInteger(int index, int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    /** @see TypedArray#getDimension(int, float) */
    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    /** @see TypedArray#getDimensionPixelOffset(int, int) */
    public int getDimensionPixelOffset(int index, int defValue) {
        // The platform truncates to whole pixels here, whereas `getDimensionPixelSize` rounds the
        // value and keeps a non-zero size at least 1.
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    /** @see TypedArray#getDimensionPixelSize(int, int) */
    public int getDimensionPixelSize(int index, int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    /** @see TypedArray#getResourceId(int, int) */
    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    /** @see TypedArray#getColor(int, int) */
    public int getColor(int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }

    /** @see TypedArray#getColorStateList(int) */
    public ColorStateList getColorStateList(int index) {
        // The compat result is used only when it is non-null; otherwise the array's own colour
        // state list is returned, including for inline colours.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /** @see TypedArray#getLayoutDimension(int, int) */
    public int getLayoutDimension(int index, int defValue) {
        // Can return the special `MATCH_PARENT` or `WRAP_CONTENT` values in place of a pixel size.
        return typedArray.getLayoutDimension(index, defValue);
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    /**
     * Unlike `getDrawable`, this has no fallback: an unset or inline value returns null.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                AppCompatDrawableManager registry = AppCompatDrawableManager.get();
                Context context = this.context;
                Drawable drawable;
                // The drawable manager is a shared singleton, so the lookup runs inside a lock on
                // that instance.
                synchronized (registry) {
                    drawable = registry.getDrawable(context, resourceId);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * An unset attribute or a restricted context returns null. Otherwise `ResourcesCompat` loads
     * the font using the shared `TypedValue`, and `fontCallback` is told the result.
     */
    public Typeface getFont(int index, int style, ResourcesCompat.FontCallback fontCallback) {
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        Context context = this.context;
        TypedValue tempValue = this.tempValue;
        return context.isRestricted() ?
                null :
                ResourcesCompat.getFont(
                        context,
                        resourceId,
                        tempValue,
                        style,
                        fontCallback);
    }
}
