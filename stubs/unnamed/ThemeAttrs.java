package unnamed;

import com.google.android.material.R;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Attribute tables (styleables) the Material widget copies read; index use follows each table's order.
 */
public final class ThemeAttrs {

    /** android:inputType. */
    public static final int[] AUTO_COMPLETE_TEXT_VIEW = R.styleable.MaterialAutoCompleteTextView;

    /** buttonTint, useMaterialThemeColors. */
    public static final int[] CHECKBOX_STYLEABLE = R.styleable.MaterialCheckBox;

    /** textSize, typeface, textStyle, textColor, ... fontFamily (12), textAllCaps (14). */
    public static final int[] TEXT_APPEARANCE_ATTRS = R.styleable.TextAppearance;

    public static final int[] LETTER_SPACING_ATTRS = {android.R.attr.letterSpacing};

    /** insets (0-3), itemFillColor, itemShapeAppearance(+Overlay), itemStrokeColor, itemStrokeWidth, itemTextColor. */
    public static final int[] calendarItem = R.styleable.MaterialCalendarItem;

    /** The calendar's day, range and year styles, in the order CalendarStyleAttributes reads them (sorted ids). */
    public static final int[] materialCalendar = {android.R.attr.windowFullscreen, R.attr.dayInvalidStyle,
            R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.rangeFillColor,
            R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle};

    private ThemeAttrs() {
    }
}
