package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Stand-in for Material's calendar fragment (its month state is package-private there): the month shown and its bounds. */
public class CalendarFragment {
    public Month currentMonth;
    public CalendarConstraints constraints;
    public CalendarSelector selector = CalendarSelector.DAY;
    public LinearLayoutManager layoutManager;

    public enum CalendarSelector {
        DAY,
        YEAR
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setCurrentMonth(Month month) {
        currentMonth = month;
    }

    public void setSelector(CalendarSelector selector) {
        this.selector = selector;
    }
}
