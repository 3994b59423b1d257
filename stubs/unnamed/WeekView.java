package unnamed;

import android.annotation.SuppressLint;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Collection;

// Stand-in for a Material CalendarView library internal that the first commit's calendar copies call.
/**
 * A calendar page showing one week: the week day labels and seven days, all enabled.
 */
@SuppressLint("ViewConstructor")
public class WeekView extends CalendarDayView {

    public WeekView(MaterialCalendarView view, CalendarDay firstViewDay, int firstDayOfWeek) {
        super(view, firstViewDay, firstDayOfWeek);
    }

    @Override
    public void addDayViews(Collection<CalendarDayView2> dayViews, Calendar calendar) {
        for (int i = 0; i < 7; i++) {
            addDayView(dayViews, calendar);
        }
    }

    @Override
    public boolean isSameAsFirstViewDay(CalendarDay day) {
        return true;
    }

    @Override
    public int getRows() {
        return 2;
    }
}
