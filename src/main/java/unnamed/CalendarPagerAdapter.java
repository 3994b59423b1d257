/*
 * Supplies calendar pages to a ViewPager; a subclass builds each page view, and the adapter keeps
 * it in pageViews while it is attached. Settings such as colors, formatters, range limits and
 * selected dates live in this adapter. instantiateItem pushes them into each new page, and the
 * setters push them into every live page when they change. A CalendarDataSource maps pager
 * positions to dates and back, and setRangeLimits rebuilds it. Selection is kept in selectedDates
 * and trimmed to the current range on each refresh.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CalendarPagerAdapter<V extends CalendarDayView> extends PagerAdapter {

    public final MaterialCalendarView calendarView;

    /**
     * Pages in the order they were instantiated; destroyItem removes them, so setting updates
     * reach only attached pages.
     */
    public final ArrayDeque<V> pageViews;
    public Formatter titleFormatter = null;
    public Integer selectionColor = null;
    public Integer dateTextAppearance = null;
    public Integer weekDayTextAppearance = null;
    public int showOtherDatesMode = 4;
    public CalendarDataSource dataSource;
    public final CalendarDay todayDate;
    public CalendarDay minDate = null;
    public CalendarDay maxDate = null;

    public List<CalendarDay> selectedDates = new ArrayList<>();
    public LabelSource weekDayFormatter = LabelSource.DEFAULT_SOURCE;
    public Defaults2 dayFormatter = Defaults2.DEFAULT;
    public List<EventHandler> pendingDecorators = new ArrayList<>();
    public List<ConfigPair2> dayViewDecorators = null;
    public boolean selectionEnabled = true;

    public CalendarPagerAdapter(MaterialCalendarView mcv) {
        this.calendarView = mcv;
        this.todayDate = CalendarDay.today();
        this.pageViews = new ArrayDeque<>();
        this.pageViews.iterator();

        // Called with no limits so that dataSource exists before the pager first asks for
        // getCount; the source then spans 200 years either side of today.
        setRangeLimits(null, null);
    }

    @Override
    public int getCount() {
        return dataSource.getCount();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final V view = createView(position);
        view.setContentDescription(calendarView.getCalendarContentDescription());
        view.setAlpha(0);

        view.setSelectionEnabled(selectionEnabled);
        view.setWeekDayFormatter(weekDayFormatter);
        view.setDayFormatter(dayFormatter);

        if (selectionColor != null) {
            view.setSelectionColor(selectionColor);
        }
        if (dateTextAppearance != null) {
            view.setDateTextAppearance(dateTextAppearance);
        }
        if (weekDayTextAppearance != null) {
            view.setWeekDayTextAppearance(weekDayTextAppearance);
        }

        view.setShowOtherDates(showOtherDatesMode);
        view.setMinimumDate(minDate);
        view.setMaximumDate(maxDate);
        view.setSelectedDates(selectedDates);
        container.addView(view);
        pageViews.add(view);

        view.setDayViewDecorators(dayViewDecorators);

        return view;
    }

    public abstract V createView(int position);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        @SuppressWarnings("unchecked")
        CalendarDayView view = (CalendarDayView) object;
        // Removing the page from pageViews keeps later selection and range updates from reaching a
        // destroyed page.
        pageViews.remove(view);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * POSITION_NONE makes the pager destroy and rebuild the page. That happens when the object
     * fails isValidView, has no first day, or gets a negative position from the subclass; any
     * other page keeps the position the subclass reports.
     */
    @Override
    public int getItemPosition(final Object object) {
        if (!isValidView(object)) {
            return POSITION_NONE;
        }
        CalendarDayView matchView = (CalendarDayView) object;
        if (matchView.getFirstViewDay() == null) {
            return POSITION_NONE;
        }
        int pos = getViewPosition((V)object);
        if (pos < 0) {
            return POSITION_NONE;
        }
        return pos;
    }

    public abstract int getViewPosition(V view);

    public abstract boolean isValidView(Object object);

    /**
     * Adding a date that is already selected, or removing one that is not, returns early with no
     * refresh. Otherwise refreshSelectedDates trims the list to the range and pushes it to every
     * live page.
     */
    public void setDateSelected(CalendarDay date, boolean selected) {

        if (selected) {
            if (selectedDates.contains(date)) {
                return;
            }
            selectedDates.add(date);
        } else {

            if (!selectedDates.contains(date)) {
                return;
            }
            selectedDates.remove(date);
        }

        refreshSelectedDates();
    }

    public final void refreshSelectedDates() {
        // Drops selected dates outside minDate..maxDate; both ends are inclusive and a null limit
        // means no bound. Each dropped date is passed to calendarView.dispatchOnDateSelected with false. The --i keeps
        // the element that shifts into slot i from being skipped.
        for (int i = 0; i < selectedDates.size(); ++i) {
            CalendarDay date = selectedDates.get(i);
            if ((minDate != null && minDate.isAfter(date))
                    || (maxDate != null && maxDate.isBefore(date))) {
                selectedDates.remove(i);
                calendarView.dispatchOnDateSelected(date, false);
                --i;
            }
        }
        for (V v : pageViews) {
            v.setSelectedDates(selectedDates);
        }
    }

    /**
     * Live pages still receive the emptied list through refreshSelectedDates.
     */
    public void clearSelectedDates() {
        selectedDates.clear();
        refreshSelectedDates();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titleFormatter == null) {
            return "";
        }
        CalendarDay day = getDateAt(position);
        return titleFormatter.format(day);
    }

    public abstract CalendarDataSource createDataSource(CalendarDay min, CalendarDay max);

    /**
     * Pages get the raw limits, nulls included, but the data source gets filled-in bounds. For
     * example, if today falls in year Y and both limits are null, the source spans year Y-200 to
     * Y+200 on today's month and day.
     */
    public void setRangeLimits(CalendarDay min, CalendarDay max) {
        this.minDate = min;
        this.maxDate = max;

        for (V view : pageViews) {
            view.setMinimumDate(minDate);
            view.setMaximumDate(maxDate);
        }

        if (min == null) {
            min = new CalendarDay(todayDate.year - 200, todayDate.month, todayDate.day);
        }
        if (max == null) {
            max = new CalendarDay(todayDate.year + 200, todayDate.month, todayDate.day);
        }

        dataSource = createDataSource(min, max);

        // notifyDataSetChanged makes the pager re-run getItemPosition on its pages against the new
        // source; selected dates are then trimmed to the new range.
        notifyDataSetChanged();

        refreshSelectedDates();
    }

    public CalendarDay getDateAt(int position) {
        return dataSource.getItem(position);
    }

    /**
     * A null date maps to the middle page: 4800 pages gives 2400. Dates before minDate clamp to
     * page 0 and dates after maxDate clamp to the last page. Any other date uses
     * dataSource.indexOf.
     */
    public int getPositionForDate(CalendarDay date) {
        if (date == null) {
            return getCount() / 2;
        }
        if (minDate != null && date.isBefore(minDate)) {
            return 0;
        }
        if (maxDate != null && date.isAfter(maxDate)) {
            return getCount() - 1;
        }
        return dataSource.indexOf(date);
    }

    /**
     * Callers get a read-only view backed by selectedDates, so it reflects later selection
     * changes.
     */
    public List<CalendarDay> getSelectedDates() {
        return Collections.unmodifiableList(selectedDates);
    }
}
