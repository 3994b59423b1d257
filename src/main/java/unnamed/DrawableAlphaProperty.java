/*
 * Lets property animators drive a Drawable's alpha through the shared ALPHA instance; get and set
 * go straight to the drawable's own alpha.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public final WeakHashMap<Drawable, Integer> alphaByDrawable = new WeakHashMap();
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable drawable) {
        return drawable.getAlpha();
    }

    @Override
    public void set(Drawable drawable, Integer n) {
        // Drawable alpha runs from 0 to 255; a null value fails on unboxing.
        drawable.setAlpha(n);
    }
}
