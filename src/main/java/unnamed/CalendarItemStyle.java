/*
 * Holds the colors, stroke width, shape and insets for one calendar item. fromStyle reads every
 * value from a single TypedArray and builds the object, and applyTo turns those values into a
 * ripple background inset by the stored rect. Every field is final, and applyTo builds new
 * drawables on each call, so no two views share one.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.concurrent.atomic.AtomicInteger;

public final class CalendarItemStyle {
  public final Rect rect;
  public final ColorStateList textColor;
  public final ColorStateList strokeColor;
  public final ColorStateList fillColor;
  public final int strokeWidth;
  public final ShapeAppearanceModel shapeModel;

  public CalendarItemStyle(
      ColorStateList strokeColor,
      ColorStateList textColor,
      ColorStateList fillColor,
      int strokeWidth,
      ShapeAppearanceModel shapeModel,
      Rect insets) {
    ActionModeCompat.checkDimension(insets.left);
    ActionModeCompat.checkDimension(insets.top);
    ActionModeCompat.checkDimension(insets.right);
    ActionModeCompat.checkDimension(insets.bottom);
    // The caller's Rect is stored as is, not copied, so later changes to that Rect also change
    // this style's insets.
    rect = insets;
    this.textColor = textColor;
    this.strokeColor = strokeColor;
    this.fillColor = fillColor;
    this.strokeWidth = strokeWidth;
    this.shapeModel = shapeModel;
  }

  public static CalendarItemStyle fromStyle(Context context, int resId) {
    boolean isThemeIdValid = resId != 0;
    if (!isThemeIdValid) {
      throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
    }
    // The attribute indices below are positions in ThemeAttrs.calendarItem and must follow its
    // order; a missing dimension defaults to 0.
    TypedArray styleArray = context.obtainStyledAttributes(resId, ThemeAttrs.calendarItem);
    // Rect takes left, top, right and bottom, and here they come from indices 0, 2, 1 and 3 in
    // that order.
    Rect insets =
        new Rect(
            styleArray.getDimensionPixelOffset(0, 0),
            styleArray.getDimensionPixelOffset(2, 0),
            styleArray.getDimensionPixelOffset(1, 0),
            styleArray.getDimensionPixelOffset(3, 0));
    ColorStateList strokeColor = ColorUtils.getColorStateList(context, styleArray, 4);

    ColorStateList textColor = ColorUtils.getColorStateList(context, styleArray, 9);
    ColorStateList bgColor = ColorUtils.getColorStateList(context, styleArray, 7);
    int strokeWidth = styleArray.getDimensionPixelSize(8, 0);

    int shapeTopLeftCornerSize = styleArray.getResourceId(5, 0);
    int shapeBottomRightCornerSize = styleArray.getResourceId(6, 0);
    ShapeAppearanceModel shapeModel =
        ShapeAppearanceModel.builder(
                context,
                shapeTopLeftCornerSize,
                shapeBottomRightCornerSize)
            .build();
    // Recycled only after the last read, because a recycled TypedArray must not be read again.
    styleArray.recycle();
    return new CalendarItemStyle(strokeColor, textColor, bgColor, strokeWidth, shapeModel, insets);
  }

  public void applyTo(TextView textView) {
    OffsetHandler background = new OffsetHandler();
    OffsetHandler mask = new OffsetHandler();
    background.setShapeAppearanceModel(shapeModel);
    mask.setShapeAppearanceModel(shapeModel);
    background.setFillColor(strokeColor);
    background.setStroke(strokeWidth, fillColor);
    textView.setTextColor(textColor);
    RippleDrawable rippleDrawable =
        new RippleDrawable(textColor.withAlpha(30), background, mask);
    InsetDrawable insetDrawable =
        new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom);
    AtomicInteger atomicInteger = UnhandledKeyEventManager.idCounter;
    textView.setBackground(insetDrawable);
  }
}
