package unnamed;

import android.content.Context;

/** Stand-in for Material's months pager adapter (package-private there): month n is n months after the first. */
public class MonthsAdapter {
    public Context context;
    public CalendarConstraints constraints;

    public Month getMonth(int position) {
        return constraints.start.plusMonths(position);
    }
}
