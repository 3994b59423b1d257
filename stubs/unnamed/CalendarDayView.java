package unnamed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

// Stand-in for a Material CalendarView library internal that the first commit's calendar copies call.
/**
 * One page of a calendar pager: a row of week day labels, then the day cells (CalendarDayView2),
 * seven to a row from the first day of the week on or before the first day shown. It keeps the
 * cells in step with the pager's settings: selection, date limits, formatters and decorators. A
 * tap on a day toggles its selection through the calendar view.
 */
@SuppressLint("ViewConstructor")
public abstract class CalendarDayView extends ViewGroup implements View.OnClickListener {
    public final MaterialCalendarView calendarView;
    public final CalendarDay firstViewDay;
    public final int firstDayOfWeek;
    public final ArrayList<LabelTextView> weekDayViews = new ArrayList<>();
    public final ArrayList<CalendarDayView2> dayViews = new ArrayList<>();
    public CalendarDay minDate = null;
    public CalendarDay maxDate = null;

    public CalendarDayView(MaterialCalendarView view, CalendarDay firstViewDay, int firstDayOfWeek) {
        super(view.getContext());
        this.calendarView = view;
        this.firstViewDay = firstViewDay;
        this.firstDayOfWeek = firstDayOfWeek;
        Calendar calendar = startCalendar();
        for (int i = 0; i < 7; i++) {
            LabelTextView label = new LabelTextView(getContext(), calendar.get(Calendar.DAY_OF_WEEK));
            weekDayViews.add(label);
            addView(label);
            calendar.add(Calendar.DATE, 1);
        }
        addDayViews(dayViews, startCalendar());
        updateDays();
    }

    /** The first day of the week on or before the first day shown. */
    private Calendar startCalendar() {
        Calendar calendar = firstViewDay.getCalendar();
        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            calendar.add(Calendar.DATE, -1);
        }
        return calendar;
    }

    /** Whether day belongs to what this page shows (e.g. its month). */
    public abstract boolean isSameAsFirstViewDay(CalendarDay day);

    /** Rows of cells, the week day row included. */
    public abstract int getRows();

    public abstract void addDayViews(Collection<CalendarDayView2> dayViews, Calendar calendar);

    /** Adds a cell for calendar's day and moves calendar on by one day. */
    public void addDayView(Collection<CalendarDayView2> dayViews, Calendar calendar) {
        CalendarDayView2 dayView = new CalendarDayView2(getContext(), CalendarDay.from(calendar));
        dayView.setOnClickListener(this);
        dayViews.add(dayView);
        addView(dayView);
        calendar.add(Calendar.DATE, 1);
    }

    public CalendarDay getFirstViewDay() {
        return firstViewDay;
    }

    public void setSelectionEnabled(boolean enabled) {
        for (CalendarDayView2 dayView : dayViews) {
            dayView.setOnClickListener(enabled ? this : null);
            dayView.setClickable(enabled);
        }
    }

    public void setWeekDayFormatter(LabelSource formatter) {
        for (LabelTextView label : weekDayViews) {
            label.labelSource = formatter;
            label.setText(formatter.getLabel(label.index));
        }
    }

    public void setDayFormatter(Defaults2 formatter) {
        for (CalendarDayView2 dayView : dayViews) {
            dayView.dayFormatter = formatter;
            dayView.setText(dayView.formatLabel());
        }
    }

    public void setSelectionColor(int color) {
        for (CalendarDayView2 dayView : dayViews) {
            dayView.defaultColor = color;
            dayView.updateBackground();
        }
    }

    public void setDateTextAppearance(int resId) {
        for (CalendarDayView2 dayView : dayViews) {
            dayView.setTextAppearance(resId);
        }
    }

    public void setWeekDayTextAppearance(int resId) {
        for (LabelTextView label : weekDayViews) {
            label.setTextAppearance(resId);
        }
    }

    /** Bits of CalendarDayView2.decorationFlags: which days outside the page's days show. */
    public void setShowOtherDates(int mode) {
        for (CalendarDayView2 dayView : dayViews) {
            dayView.decorationFlags = mode;
            dayView.updateVisibility();
        }
    }

    public void setMinimumDate(CalendarDay date) {
        minDate = date;
        updateDays();
    }

    public void setMaximumDate(CalendarDay date) {
        maxDate = date;
        updateDays();
    }

    public void setSelectedDates(Collection<CalendarDay> dates) {
        for (CalendarDayView2 dayView : dayViews) {
            dayView.setChecked(dates != null && dates.contains(dayView.day));
        }
        postInvalidate();
    }

    /**
     * Each result whose handler accepts a day lends it its drawables (startDrawable drawn under
     * the text, endDrawable as the selection background) and its enabled flag, which disables
     * the day; a later result overrides an earlier one.
     */
    public void setDayViewDecorators(List<ConfigPair2> results) {
        for (CalendarDayView2 dayView : dayViews) {
            Drawable highlight = null;
            Drawable selection = null;
            boolean disabled = false;
            if (results != null) {
                for (ConfigPair2 result : results) {
                    if (result.first.shouldHandle(dayView.day)) {
                        if (result.second.startDrawable != null) {
                            highlight = result.second.startDrawable;
                        }
                        if (result.second.endDrawable != null) {
                            selection = result.second.endDrawable;
                        }
                        disabled |= result.second.enabled;
                    }
                }
            }
            dayView.highlightDrawable = highlight;
            dayView.backgroundDrawable = selection;
            dayView.disabled = disabled;
            dayView.updateBackground();
            dayView.updateVisibility();
            dayView.invalidate();
        }
    }

    private void updateDays() {
        for (CalendarDayView2 dayView : dayViews) {
            CalendarDay day = dayView.day;
            dayView.inMonth = isSameAsFirstViewDay(day);
            dayView.selectable = (minDate == null || !minDate.isAfter(day)) && (maxDate == null || !maxDate.isBefore(day));
            dayView.updateVisibility();
        }
    }

    @Override
    public void onClick(View view) {
        if (view instanceof CalendarDayView2) {
            CalendarDayView2 dayView = (CalendarDayView2) view;
            calendarView.onDateClicked(dayView.day, !dayView.isChecked());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = width / 7;
        int cellHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? cellWidth : MeasureSpec.getSize(heightMeasureSpec) / getRows();
        setMeasuredDimension(width, cellHeight * getRows());
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int cellHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellWidthSpec, cellHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = (i % 7) * child.getMeasuredWidth();
            int y = (i / 7) * child.getMeasuredHeight();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
