package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The view helpers the widget code calls under this name; each hands on to AndroidX ViewCompat.
 */
public final class UnhandledKeyEventManager {

    /** Next id for generated views; callers read it under all three names. */
    public static final AtomicInteger idCounter = new AtomicInteger(1);
    public static final AtomicInteger nextViewId = idCounter;
    public static final AtomicInteger animationCount = idCounter;

    private UnhandledKeyEventManager() {
    }

    public static void offsetTopAndBottom(View view, int offset) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    /** Keeps the styleable's attribute data on the view for the layout inspector (API 29+). */
    public static void saveAttributes(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
    }
}
