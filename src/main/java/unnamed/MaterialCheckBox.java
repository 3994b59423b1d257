/*
 * A check box that can tint its button with colours taken from the theme. The constructor wraps
 * the context in the check box style, applies any explicit button tint from the attributes and
 * reads whether theme colours are wanted. On attach, that flag applies a tint built from the
 * surface, on-surface and activated colours, unless a tint is already set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.razorpay.R;

public class MaterialCheckBox extends AppCompatCheckBox
{
    /**
     * Rows pair with the colors array by index: enabled checked, enabled unchecked, disabled
     * checked, disabled unchecked. A negative id means that state must be absent.
     */
    public static final int[][] STATE_COMBINATIONS = new int[][] {
    { android.R.attr.state_enabled, android.R.attr.state_checked },
    { android.R.attr.state_enabled, -android.R.attr.state_checked },
    { -android.R.attr.state_enabled, android.R.attr.state_checked },
    { -android.R.attr.state_enabled, -android.R.attr.state_checked } };

    public boolean 		useMaterialThemeColors;
    public ColorStateList 	materialTintList;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(ThemeUtils2.createThemedContext(context, attrs, R.attr.checkboxStyle, com.solrerix.bigshot.R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);
        // Reads back the themed context held by the view, so attributes resolve against the
        // wrapped style.
        context = getContext();
        TypedArray a = ThemeUtils.obtainStyledAttributes(context, attrs, ThemeAttrs.CHECKBOX_STYLEABLE, R.attr.checkboxStyle, com.solrerix.bigshot.R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // Index 0 of the styleable array holds the button tint and index 1 the theme-colour flag.
        if (a.hasValue(0))
        {
            setButtonTintList(ColorUtils.getColorStateList(context, a, 0));
        }
        useMaterialThemeColors = a.getBoolean(1, false);
        a.recycle();
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The theme tint is applied only when no tint is set yet, so a tint from the attributes
        // wins.
        if ((useMaterialThemeColors) && (getButtonTintList() == null)) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors)
    {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag off clears the tint entirely rather than restoring an earlier one.
        setButtonTintList(this.useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        // Built on the first request and cached in the field for later calls.
        if (this.materialTintList == null)
        {
            int[] colors = new int[STATE_COMBINATIONS.length];
            int colorControlActivated = ColorUtils.resolveColor(this, R.attr.colorControlActivated);
            int colorSurface = ColorUtils.resolveColor(this, com.solrerix.bigshot.R.attr.colorSurface);
            int colorOnSurface = ColorUtils.resolveColor(this, com.solrerix.bigshot.R.attr.colorOnSurface);
            // The fraction passed to blend is 1.0 with the activated colour for enabled checked.
            // It is 0.54 with on-surface for enabled unchecked, and 0.38 with on-surface for both
            // disabled states.
            colors[0] = ColorUtils.blend(colorSurface, colorControlActivated, 1.0F);
            colors[1] = ColorUtils.blend(colorSurface, colorOnSurface, 0.54F);
            colors[2] = ColorUtils.blend(colorSurface, colorOnSurface, 0.38F);
            colors[3] = ColorUtils.blend(colorSurface, colorOnSurface, 0.38F);
            this.materialTintList = new ColorStateList(STATE_COMBINATIONS, colors);
        }
        return this.materialTintList;
    }
}
