/*
 * Resolves the theme's material calendar style and reads styles from it in one pass. It reads a
 * separate item style for years, months, days, today, the selected day, range days and the
 * selected year, plus a line colour that it turns into a `Paint`.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.solrerix.bigshot.R;

public final class CalendarStyleAttributes {
    public final CalendarItemStyle yearStyle;
    public final CalendarItemStyle monthStyle;
    public final CalendarItemStyle dayStyle;
    public final CalendarItemStyle todayStyle;
    public final CalendarItemStyle selectedDayStyle;
    public final CalendarItemStyle rangeDayStyle;
    public final CalendarItemStyle selectedYearStyle;

    public final Paint linePaint;

    public CalendarStyleAttributes(Context context) {
        int calendarStyle = ColorUtils.resolveAttributeOrThrow(context, R.attr.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName());
        // Indexes 1 to 8 below are positions in the `ThemeAttrs.materialCalendar` array and must
        // stay in step with that array's order.
        TypedArray themeAttributes = context.obtainStyledAttributes(calendarStyle, ThemeAttrs.materialCalendar);

        // An index the style leaves unset yields resource ID 0, which is passed to `fromStyle`
        // unchanged.
        yearStyle = CalendarItemStyle.fromStyle(context, themeAttributes.getResourceId(3, 0));
        monthStyle = CalendarItemStyle.fromStyle(context, themeAttributes.getResourceId(1, 0));
        dayStyle = CalendarItemStyle.fromStyle(context, themeAttributes.getResourceId(2, 0));
        todayStyle = CalendarItemStyle.fromStyle(context, themeAttributes.getResourceId(4, 0));
        ColorStateList lineColor = ColorUtils.getColorStateList(context, themeAttributes, 5);
        selectedDayStyle = CalendarItemStyle.fromStyle(context, themeAttributes.getResourceId(7, 0));
        rangeDayStyle = CalendarItemStyle.fromStyle(context, themeAttributes.getResourceId(6, 0));
        selectedYearStyle = CalendarItemStyle.fromStyle(context, themeAttributes.getResourceId(8, 0));

        linePaint = new Paint();
        // Only the default colour of the state list is used, so the line does not change with view
        // state.
        linePaint.setColor(lineColor.getDefaultColor());

        // Recycling comes after every read, because a recycled `TypedArray` goes back to a shared
        // pool and must not be read again.
        themeAttributes.recycle();
    }
}
