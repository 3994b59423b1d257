package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Loads a compound button's button drawable and its tint from the CompoundButton attributes
 * (AttrIds.attrsL: android:button, buttonCompat, buttonTint, buttonTintMode) and applies the tint.
 */
public class ButtonTintHelper {

    public final CompoundButton view;
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    /** Set while the helper itself puts the tinted drawable back, so the view does not tint it again. */
    public boolean skipNextUpdate;

    public ButtonTintHelper(CompoundButton view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArrayWrapper a = TypedArrayWrapper.obtain(view.getContext(), attrs, AttrIds.attrsL, defStyleAttr, 0);
        try {
            int resId = a.typedArray.getResourceId(1, 0);
            if (resId == 0) {
                resId = a.typedArray.getResourceId(0, 0);
            }
            if (resId != 0) {
                view.setButtonDrawable(AppCompatResources.getDrawable(view.getContext(), resId));
            }
            if (a.hasValue(2)) {
                buttonTintList = a.getColorStateList(2);
                hasButtonTint = true;
            }
            if (a.hasValue(3)) {
                buttonTintMode = DrawableUtils.parseTintMode(a.typedArray.getInt(3, -1), null);
                hasButtonTintMode = true;
            }
        } finally {
            a.typedArray.recycle();
        }
        applyTint();
    }

    public void applyTint() {
        Drawable drawable = CompoundButtonCompat.getButtonDrawable(view);
        if (drawable == null || !(hasButtonTint || hasButtonTintMode)) {
            return;
        }
        drawable = DrawableCompat.wrap(drawable).mutate();
        if (hasButtonTint) {
            DrawableCompat.setTintList(drawable, buttonTintList);
        }
        if (hasButtonTintMode) {
            DrawableCompat.setTintMode(drawable, buttonTintMode);
        }
        if (drawable.isStateful()) {
            drawable.setState(view.getDrawableState());
        }
        view.setButtonDrawable(drawable);
    }
}
