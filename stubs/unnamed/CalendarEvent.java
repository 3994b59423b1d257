package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (an ad's calendar event request; ad services are not rebuilt). */
public class CalendarEvent {
    public Context context;
    public String title;
    public String location;
    public String description;
    public long startTime = -1L;
    public long endTime = -1L;
}
