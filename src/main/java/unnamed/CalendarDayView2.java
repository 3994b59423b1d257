/*
 * Renders one calendar day as a checkable, centered text label whose background is a state list of
 * oval drawables: a filled oval when checked, a ripple when pressed and a transparent oval
 * otherwise. onLayout computes a square region centred in the view and rebuilds the background for
 * it, and onDraw paints the optional highlight into that region before the text. updateVisibility
 * decides from the in-month, selectable and disabled states, plus the bits of decorationFlags,
 * whether the day is shown and enabled.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.Gravity;
import android.widget.CheckedTextView;

@SuppressLint("ViewConstructor")
public class CalendarDayView2 extends CheckedTextView {

    public CalendarDay day;

    public Drawable stateDrawable;
    public Drawable backgroundDrawable;
    public int defaultColor = Color.GRAY;

    public Drawable highlightDrawable = null;
    public Defaults2 dayFormatter = Defaults2.DEFAULT;
    public boolean selectable = true;
    public boolean inMonth = true;
    public boolean disabled = false;
    /**
     * Bit 1 shows days of other months, bit 2 shows out-of-range days (also implied by bit 1), and
     * bit 4 shows disabled days; the default 4 sets only the last.
     */
    public int decorationFlags = 4;

    public final Rect drawableRect = new Rect();
    public final Rect backgroundRect = new Rect();
    public final int animationDuration;

    /**
     * @param context The context that will be used
     * @param day The day that this view represents
     */
    public CalendarDayView2(final Context context, CalendarDay day) {
        super(context);

        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        this.defaultColor = defaultColor;
        // Runs before onLayout has sized backgroundRect, so the first background uses an empty
        // rectangle until the layout pass rebuilds it.
        updateBackground();
        setGravity(Gravity.CENTER);

        setTextAlignment(TEXT_ALIGNMENT_CENTER);

        this.day = day;

        setText(formatLabel());
    }

    /**
     * Uses the DayFormatter to label this date
     */
    public String formatLabel() {
        // Formats the day's date with the formatter's dayFormat; dayFormatter must actually be a
        // DayFormatter or the cast throws.
        return ((DayFormatter) dayFormatter).dayFormat.format(day.getDate());
    }

    public final void updateBackground() {
        if(backgroundDrawable != null) {
            setBackgroundDrawable(backgroundDrawable);
        } else {
            final int color = defaultColor;
            final int animTime = animationDuration;
            final Rect bounds = backgroundRect;
            StateListDrawable drawable = new StateListDrawable();
    
            drawable.setExitFadeDuration(animTime);
    
            drawable.addState(new int[]{
                    android.R.attr.state_checked,
            }, createOvalDrawable(color));
    
            final int SDK_INT = Build.VERSION.SDK_INT;
    
            int[] pressedState = new int[]{
                    android.R.attr.state_pressed,
            };
            ColorStateList colorStateList = ColorStateList.valueOf(color);
            Drawable mask = createOvalDrawable(Color.WHITE);
            RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, null, mask);
            // Bounds and hotspot are adjusted only on API 21 and 22 respectively; on API 22 the
            // hotspot is a vertical line through the centre of backgroundRect.
            if(SDK_INT == 21) {
                rippleDrawable.setBounds(bounds);
            }
            if(SDK_INT == 22) {
                int center = (bounds.left + bounds.right) / 2;
                rippleDrawable.setHotspotBounds(center, bounds.top, center, bounds.bottom);
            }
            drawable.addState(pressedState, rippleDrawable);
    
            drawable.addState(new int[]{}, createOvalDrawable(Color.TRANSPARENT));
    
            stateDrawable = drawable;
            setBackgroundDrawable(drawable);
        }
    }

    public final void updateVisibility() {
        // Starts visible only for a selectable, enabled day of the displayed month, and the flags
        // below can then reveal more days. For example, an other-month day with decorationFlags 1
        // becomes visible and is drawn in the disabled-state text colour.
        boolean shouldBeVisible = inMonth && selectable && !disabled;

        setEnabled(selectable && !disabled);

        final int showOtherDates = decorationFlags;
        final boolean showOtherMonths = (showOtherDates & 1) != 0;
        final boolean showOutOfRange = (showOtherDates & 2) != 0 || showOtherMonths;
        final boolean showDisabled = (showOtherDates & 4) != 0;

        final boolean inMonth = this.inMonth;

        if(!inMonth && showOtherMonths) {
            shouldBeVisible = true;
        }
        if(!selectable && showOutOfRange) {
            shouldBeVisible |= inMonth;
        }
        if(disabled && showDisabled) {
            shouldBeVisible |= inMonth && selectable;
        }

        if(!inMonth && shouldBeVisible) {
            // Other-month days borrow the colour for the not-enabled state, falling back to gray.
            setTextColor(getTextColors().getColorForState(new int[]{-android.R.attr.state_enabled}, Color.GRAY));
        }

        setVisibility(shouldBeVisible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int width = right - left;
        int height = bottom - top;

        // This is the length of the shorter side, used as the side of the square region. Example:
        // width 120 and height 80 give 80 and an offset of 20, so drawableRect is (20, 0, 100,
        // 80); on API 21 backgroundRect uses half the offset, giving (10, 0, 90, 80).
        int radius = Math.min(height, width);

        int widthOffset = Math.abs(height - width) / 2;

        int backgroundWidthOffset;

        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            backgroundWidthOffset = widthOffset / 2;
        } else {
            backgroundWidthOffset = widthOffset;
        }

        if(width >= height) {
            //Landscape
            drawableRect.set(widthOffset, 0, radius + widthOffset, height);
            backgroundRect.set(backgroundWidthOffset, 0, radius + backgroundWidthOffset, height);
        } else {
            //Portrait
            drawableRect.set(0, widthOffset, width, radius + widthOffset);
            backgroundRect.set(0, backgroundWidthOffset, width, radius + backgroundWidthOffset);
        }

        // Rebuilds the background so the ripple bounds follow the new backgroundRect.
        updateBackground();
    }

    public static Drawable createOvalDrawable(int color) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        return drawable;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if(highlightDrawable != null) {
            highlightDrawable.setBounds(drawableRect);
            highlightDrawable.setState(getDrawableState());
            highlightDrawable.draw(canvas);
        }

        // Keeps the state background inside the square region on every draw.
        stateDrawable.setBounds(backgroundRect);

        super.onDraw(canvas);
    }

}
