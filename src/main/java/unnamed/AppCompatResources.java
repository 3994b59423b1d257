/*
 * Resolves color state lists and drawables by resource id for a Context. On API 23 and up, colors
 * come straight from the framework. Below that, getColorStateList first checks a per-Context
 * cache. On a miss it inflates resources that are not color ints from XML and caches them, and
 * otherwise falls back to ContextCompat. The cache map holds its Context keys weakly, and one
 * shared lock guards it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class AppCompatResources {
    /**
     * Each thread reuses one TypedValue for the getValue lookup instead of allocating a new one
     * per call.
     */
    public static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
    /**
     * Maps each Context, held weakly, to its cached entries keyed by resource id.
     */
    public static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> sColorStateCaches = new WeakHashMap<>(0);
    public static final Object sColorStateCacheLock = new Object();

    /**
     * Pairs a cached list with the Configuration it was built under, so a later configuration
     * change can invalidate it.
     */
    public static class ColorStateListCacheEntry {
        public final Configuration configuration;
        public final ColorStateList value;

        public ColorStateListCacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.value = colorStateList;
            this.configuration = configuration;
        }
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(i);
        }
        ColorStateList colorStateList;
        synchronized (sColorStateCacheLock) {
            colorStateList = null;
            SparseArray sparseArray = sColorStateCaches.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListCacheEntry colorStateListCacheEntry = (ColorStateListCacheEntry) sparseArray.get(i);
                if (colorStateListCacheEntry != null) {
                    // An entry built under another configuration is removed, and colorStateList
                    // stays null so the list is resolved again below.
                    if (colorStateListCacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                        colorStateList = colorStateListCacheEntry.value;
                    } else {
                        sparseArray.remove(i);
                    }
                }
            }
        }
        if (colorStateList != null) {
            return colorStateList;
        }
        Resources resources = context.getResources();
        TypedValue typedValue = TL_TYPED_VALUE.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            TL_TYPED_VALUE.set(typedValue);
        }
        // The final true resolves references, so the type check below sees the value the id
        // finally points to.
        resources.getValue(i, typedValue, true);
        // plain color values are left to the framework; anything else is inflated from XML
        boolean isColorInt = typedValue.type >= 28 && typedValue.type <= 31;
        // Types 28 to 31 are TypedValue's color-int range. For those, colorStateList stays null
        // and the ContextCompat fallback handles them, uncached.
        if (!isColorInt) {
            Resources resources2 = context.getResources();
            XmlResourceParser xml = resources2.getXml(i);
            try {
                colorStateList = ActionModeCompat.createFromXml(resources2, xml, context.getTheme());
            } catch (Exception e) {
                // An inflation failure is only logged. colorStateList stays null and the fallback
                // at the end runs.
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (colorStateList != null) {
            synchronized (sColorStateCacheLock) {
                SparseArray sparseArray2 = sColorStateCaches.get(context);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    sColorStateCaches.put(context, sparseArray2);
                }
                // The configuration stored here is compared on the next lookup of the same id.
                sparseArray2.append(i, new ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
            }
            return colorStateList;
        }
        return ContextCompat.getColorStateList(context, i);
    }

    public static Drawable getDrawable(Context context, int i) {
        // Drawables bypass this cache and go through ResourceManagerInternal's shared instance.
        return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, i);
    }
}
