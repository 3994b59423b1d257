package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import unnamed.CalendarDateListener;
import unnamed.CalendarDay;
import unnamed.MonthCalendarAdapter;

/**
 * Stand-in for the MaterialCalendarView library's main class, which Maven Central does not serve
 * (its internals are the project's renamed copies in unnamed). A month pager over those copies,
 * opened on today's month, with date selection and its listener; only the members the copies
 * call, and the setter that hands the listener in.
 */
public class MaterialCalendarView extends FrameLayout {
    private final ViewPager pager;
    private final MonthCalendarAdapter adapter;
    private final int firstDayOfWeek;
    private CalendarDateListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        pager = new ViewPager(context);
        adapter = new MonthCalendarAdapter(this);
        pager.setAdapter(adapter);
        pager.setCurrentItem(adapter.getPositionForDate(CalendarDay.today()), false);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getCalendarContentDescription() {
        return "Calendar";
    }

    /** Calendar.SUNDAY to Calendar.SATURDAY; the locale's first day of the week. */
    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public void setOnDateChangedListener(CalendarDateListener listener) {
        this.listener = listener;
    }

    /** Tells the listener about a newly selected date. */
    public void dispatchOnDateSelected(CalendarDay day, boolean selected) {
        if (listener != null && selected) {
            listener.onDateSelected(this, day);
        }
    }

    /** A tap on a day: selects or unselects it on every page, then tells the listener. */
    public void onDateClicked(CalendarDay day, boolean selected) {
        adapter.setDateSelected(day, selected);
        dispatchOnDateSelected(day, selected);
    }
}
