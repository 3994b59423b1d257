/*
 * Opens the system calendar editor pre-filled from a CalendarEvent when a dialog button is
 * clicked, passing title, location and description, plus begin and end times when they are set.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

public final class AddToCalendarListener implements DialogInterface.OnClickListener {
    public final CalendarEvent event;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CalendarEvent event = this.event;
        Intent intent = new Intent("android.intent.action.EDIT");
        intent.setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra("title", event.title);
        intent.putExtra("eventLocation", event.location);
        intent.putExtra("description", event.description);
        // A value of -1 or below means no time was given, so the extra is left out. Values of 0
        // and above are passed as epoch milliseconds.
        if (event.startTime > -1L) {
            intent.putExtra("beginTime", event.startTime);
        }
        if (event.endTime > -1L) {
            intent.putExtra("endTime", event.endTime);
        }
        // NEW_TASK lets the start succeed through the event's stored context even when that
        // context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppGlobals.instance.deviceInfo.startIntent(this.event.context, intent);
    }
    public AddToCalendarListener(CalendarEvent calendarEvent) {
        event = calendarEvent;
    }
}
