/*
 * A radio button that routes background, button-drawable and text tinting through three helpers,
 * each loading its settings from the same attributes and default style in the constructor. Later
 * setters store a new tint in the relevant helper and reapply it, and drawable-state changes
 * reapply the background and text tints. The null checks in the overridden methods matter because
 * the superclass constructor can call them before the helper fields are assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintContextWrapper;

/**
 * A RadioButton which supports customization of its background and button drawable.
 */
public class TintedRadioButton extends RadioButton {
    public final BackgroundTintHelper backgroundTintHelper;
    public final ButtonTintHelper buttonTintHelper;
    public final TextHelper textHelper;

    public TintedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(initContext(context), attrs, defStyleAttr);

        ThemeUtils3.checkAppCompatTheme(this, getContext());

        buttonTintHelper = new ButtonTintHelper(this);
        buttonTintHelper.loadFromAttributes(attrs, defStyleAttr);

        backgroundTintHelper = new BackgroundTintHelper(this);
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);

        textHelper = new TextHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    // Runs the context setup before the view is built; the given context itself is passed on.
    private static Context initContext(Context context) {
        TintContextWrapper.wrap(context);
        return context;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }

        if (textHelper != null) {
            textHelper.applyTextHelperTint();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);

        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundResourceTint(resId);
        }
    }

    /**
     * Hands the helper no resource id, only resetTint, unlike setBackgroundResource, which passes
     * the id on.
     */
    @Override
    public void setBackgroundDrawable(Drawable bg) {
        super.setBackgroundDrawable(bg);

        if (backgroundTintHelper != null) {
            backgroundTintHelper.resetTint();
        }
    }

    public void setSupportBackgroundTintList(@Nullable ColorStateList tint) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    /**
     * Returns null only while the helper is absent, as during superclass construction.
     */
    @Nullable
    public ColorStateList getSupportBackgroundTintList() {
        return backgroundTintHelper != null
                ? backgroundTintHelper.getSupportBackgroundTintList() : null;
    }

    public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Nullable
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundTintHelper != null
                ? backgroundTintHelper.getSupportBackgroundTintMode() : null;
    }

    /**
     * Records the tint and the fact that one was set on the helper, then reapplies it at once; the
     * mode setter below works the same way.
     */
    public void setSupportButtonTintList(@Nullable ColorStateList tint) {
        if (buttonTintHelper != null) {
            buttonTintHelper.buttonTintList = tint;
            buttonTintHelper.hasButtonTint = true;
            buttonTintHelper.applyTint();
        }
    }

    @Nullable public ColorStateList getSupportButtonTintList() {
        return buttonTintHelper != null
                ? buttonTintHelper.buttonTintList : null;
    }

    public void setSupportButtonTintMode(
            @Nullable PorterDuff.Mode tintMode) {
        if (buttonTintHelper != null) {
            buttonTintHelper.buttonTintMode = tintMode;
            buttonTintHelper.hasButtonTintMode = true;
            buttonTintHelper.applyTint();
        }
    }

    @Nullable public PorterDuff.Mode getSupportButtonTintMode() {
        return buttonTintHelper != null
                ? buttonTintHelper.buttonTintMode : null;
    }

    @Override
    public void setButtonDrawable(@DrawableRes int resid) {
        // Resolves the resource through AppCompatResources and reuses the drawable overload, so
        // both paths share the tint handling below.
        setButtonDrawable(AppCompatResources.getDrawable(getContext(), resid));
    }

    @Override
    public void setButtonDrawable(@Nullable Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);

        if (buttonTintHelper != null) {
            // skipNextUpdate flips on each call. A call with the flag clear sets it and reapplies
            // the tint, and the next call only clears it, so tinting runs on every other call.
            if(buttonTintHelper.skipNextUpdate){
                buttonTintHelper.skipNextUpdate = false;
            }else{
                buttonTintHelper.skipNextUpdate = true;
                buttonTintHelper.applyTint();
            }
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        final int paddingLeft = super.getCompoundPaddingLeft();
        return paddingLeft;
    }
}
