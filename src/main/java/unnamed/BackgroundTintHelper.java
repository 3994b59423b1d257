/*
 * Keeps a view's background tint from three sources and decides which one to apply. The internal
 * tint comes from the tint manager for the background resource id. The support tint is set through
 * the public setters. The platform tint is read back from the view's own background tint list and
 * mode. loadFromAttributes, the resource and reset methods, and each setter all update their
 * source and then call applySupportBackgroundTint. That method tints the current background
 * drawable, so every change only takes effect when a background drawable is present.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;

public class BackgroundTintHelper {
    public final View view;
    /**
     * Tint from the background resource. It is null whenever the tint manager has no tint list for
     * that resource.
     */
    public TintInfo internalBackgroundTint;
    /**
     * Tint set explicitly through the support setters. When present, it takes priority over the
     * internal tint.
     */
    public TintInfo supportBackgroundTint;
    /**
     * Scratch holder reused by applySupportBackgroundTint to copy the view's platform tint without
     * allocating on every call.
     */
    public TintInfo tempTintInfo;
    public final AppCompatDrawableManager tintManager;
    /**
     * The value -1 means no background resource is known. loadFromAttributes,
     * setBackgroundResourceTint and resetTint write it.
     */
    public int backgroundResId = -1;

    public BackgroundTintHelper(View view) {
        this.view = view;
        tintManager = AppCompatDrawableManager.get();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();

        int[] attrsCapA = AttrIds.attrsCapA;

        // Styleable indexes used below: 0 is the background resource, 1 the tint list and 2 the
        // tint mode.
        TypedArrayWrapper a = TypedArrayWrapper.obtain(context, attrs, attrsCapA, defStyleAttr, 0);
        View view = this.view;
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), attrsCapA, attrs, a.typedArray, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                // With the default of -1, a value that is not a resource reference leaves the id
                // at the "no resource" sentinel.
                backgroundResId = a.getResourceId(0, -1);
                ColorStateList tintList = tintManager.getTintList(view.getContext(), backgroundResId);
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            // On API 21 the background is set again after its tint changes
            final int sdk = Build.VERSION.SDK_INT;
            if (a.hasValue(1)) {
                ColorStateList tintList = a.getColorStateList(1);
                view.setBackgroundTintList(tintList);
                if (sdk == Build.VERSION_CODES.LOLLIPOP) {
                    Drawable backgroundDrawable = view.getBackground();
                    boolean hasTint = view.getBackgroundTintList() != null
                            || view.getBackgroundTintMode() != null;
                    if (backgroundDrawable != null && hasTint) {
                        if (backgroundDrawable.isStateful()) {
                            // Brings the drawable up to the view's current state before it is
                            // assigned back, so the re-applied tint matches pressed, focused and
                            // similar states.
                            backgroundDrawable.setState(view.getDrawableState());
                        }
                        view.setBackground(backgroundDrawable);
                    }
                }
            }
            if (a.hasValue(2)) {
                // DrawableUtils returns the supplied null default for any int it does not map to a
                // mode.
                PorterDuff.Mode tintMode = DrawableUtils.parseTintMode(a.getInt(2, -1), null);
                view.setBackgroundTintMode(tintMode);
                if (sdk == Build.VERSION_CODES.LOLLIPOP) {
                    Drawable backgroundDrawable = view.getBackground();
                    boolean hasTint = view.getBackgroundTintList() != null
                            || view.getBackgroundTintMode() != null;
                    if (backgroundDrawable != null && hasTint) {
                        if (backgroundDrawable.isStateful()) {
                            backgroundDrawable.setState(view.getDrawableState());
                        }
                        view.setBackground(backgroundDrawable);
                    }
                }
            }
        } finally {
            // Runs even if reading an attribute throws, so the typed array is always handed back.
            a.typedArray.recycle();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        return supportBackgroundTint != null ? supportBackgroundTint.mTintList : null;
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new TintInfo();
        }

        this.supportBackgroundTint.mTintList = tint;
        // The flag is set even when tint is null, so an explicit null still counts as a chosen
        // value.
        this.supportBackgroundTint.mHasTintList = true;
        this.applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return supportBackgroundTint != null ? supportBackgroundTint.mTintMode : null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new TintInfo();
        }

        this.supportBackgroundTint.mTintMode = tintMode;
        this.supportBackgroundTint.mHasTintMode = true;
        this.applySupportBackgroundTint();
    }



    public void applySupportBackgroundTint() {
        Drawable background = view.getBackground();
        if (background != null) {
            boolean hasTint = false;
            // Reads the platform tint on API 21 always, and above 21 only when an internal tint
            // exists; below 21 it never does. Example: on API 23 with no internal tint, the check
            // fails and the support tint is used directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? internalBackgroundTint != null : Build.VERSION.SDK_INT
                    == Build.VERSION_CODES.LOLLIPOP) {
                if (tempTintInfo == null) {
                    tempTintInfo = new TintInfo();
                }
                TintInfo info = tempTintInfo;
                // Clears what the previous call left in the reused holder, so an old list or mode
                // cannot leak into this one.
                info.mTintList = null;
                info.mHasTintList = false;
                info.mTintMode = null;
                info.mHasTintMode = false;

                ColorStateList tintList = view.getBackgroundTintList();
                if (tintList != null) {
                    info.mHasTintList = true;
                    info.mTintList = tintList;
                }
                PorterDuff.Mode mode = view.getBackgroundTintMode();
                if (mode != null) {
                    info.mHasTintMode = true;
                    info.mTintMode = mode;
                }

                // A platform tint wins outright and suppresses both the support and internal
                // tints.
                if (info.mHasTintList || info.mHasTintMode) {
                    AppCompatDrawableManager.tintDrawable(background, info, view.getDrawableState());
                    hasTint = true;
                }
            }

            if (!hasTint) {
                // Fallback order is support tint first, then internal tint; with neither present,
                // the drawable is left as it is.
                if (supportBackgroundTint != null) {
                    AppCompatDrawableManager.tintDrawable(background, supportBackgroundTint, view.getDrawableState());
                } else if (internalBackgroundTint != null) {
                    AppCompatDrawableManager.tintDrawable(background, internalBackgroundTint, view.getDrawableState());
                }
            }
        }
    }

    public void setBackgroundResourceTint(int resId) {
        backgroundResId = resId;
        // With no manager, the tint list is null, which clears the internal tint.
        ColorStateList tintList = tintManager != null
                ? tintManager.getTintList(view.getContext(), resId) : null;
        setInternalBackgroundTint(tintList);
        applySupportBackgroundTint();
    }

    public void resetTint() {
        backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    public void setInternalBackgroundTint(ColorStateList tintList) {
        // A non-null list reuses the existing holder, while null drops the internal tint
        // completely rather than storing an empty one.
        if (tintList != null) {
            if (internalBackgroundTint == null) {
                internalBackgroundTint = new TintInfo();
            }
            internalBackgroundTint.mTintList = tintList;
            internalBackgroundTint.mHasTintList = true;
        } else {
            internalBackgroundTint = null;
        }
        applySupportBackgroundTint();
    }
}
