/*
 * Builds a date and time picker dialog from fields the caller sets after newInstance and before
 * the dialog is created. onCreateDialog reads them once, so changes made later do not reach an
 * open dialog. When either button is pressed, the picked moment is rebuilt from the two pickers in
 * timeZone and passed to the listener's matching method. Only the positive and negative buttons
 * are added to the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date and time picker dialog of the create-contest screens: a DatePicker, then (with showTime) a
 * TimePicker; the buttons hand the picked moment to listener.
 */
public class DateTimePickerFragment extends DialogFragment {
    /**
     * The same zone is used for the opening calendar and for the picked result, so the fields read
     * from the pickers are interpreted in the zone they were shown in.
     */
    public TimeZone timeZone = TimeZone.getDefault();
    public boolean is24HoursMode;
    public boolean highlightAmPm;
    public boolean showTime = true;
    /** 0 opens on the date, 1 on the time (when shown). */
    public int initialPage;
    public DateTimeListener listener;
    public SimpleDateFormat monthDayFormat;
    public String title, positiveLabel, negativeLabel;
    /** The pickable range (startDate..endDate) and the moment the picker opens on. */
    public Calendar startDate = Calendar.getInstance(), endDate = Calendar.getInstance(), startDateTime = Calendar.getInstance();

    public interface DateTimeListener {
        void onNeutralClick(Date date);
        void onPositiveClick(Date date);
        void onNegativeClick(Date date);
    }

    public static class DateTimeParseException extends Exception {
        public DateTimeParseException(String message) {
            super(message);
        }
    }

    public static DateTimePickerFragment newInstance(String title, String positive, String negative) {
        DateTimePickerFragment fragment = new DateTimePickerFragment();
        fragment.title = title;
        fragment.positiveLabel = positive;
        fragment.negativeLabel = negative;
        return fragment;
    }

    public void setMonthDayFormat(SimpleDateFormat format) throws DateTimeParseException {
        // A null format is rejected with DateTimeParseException and the current format is kept.
        if (format == null) {
            throw new DateTimeParseException("No month-day format");
        }
        this.monthDayFormat = format;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance(timeZone);
        // The opening moment is copied into a calendar in timeZone, so the year, month, day, hour
        // and minute read below are that zone's fields.
        calendar.setTime(startDateTime.getTime());
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(requireContext());
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The range is applied only when endDate is strictly later; when the two are equal or
        // reversed, the date picker has no limits.
        if (endDate.after(startDate)) {
            datePicker.setMinDate(startDate.getTimeInMillis());
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        final TimePicker timePicker = new TimePicker(requireContext());
        timePicker.setIs24HourView(is24HoursMode);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        // These three checks set the order: with no time, only the date picker appears; with time
        // and initialPage 0, the date comes first; with time and initialPage 1, the time picker
        // comes first, then the date.
        if (!showTime || initialPage == 0) {
            layout.addView(datePicker);
        }
        if (showTime) {
            layout.addView(timePicker);
        }
        if (showTime && initialPage != 0) {
            layout.addView(datePicker);
        }
        DialogInterface.OnClickListener buttons = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Calendar picked = Calendar.getInstance(timeZone);
                // The seconds are forced to 0; without the time picker the hour and minute are 0
                // too, so a picked 5 March gives 00:00 on that day in timeZone.
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        showTime ? timePicker.getHour() : 0, showTime ? timePicker.getMinute() : 0, 0);
                // Without a listener, a button press only closes the dialog.
                if (listener == null) {
                    return;
                }
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener.onPositiveClick(picked.getTime());
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    listener.onNegativeClick(picked.getTime());
                } else {
                    listener.onNeutralClick(picked.getTime());
                }
            }
        };
        // The same listener serves both buttons and tells them apart by which.
        return new AlertDialog.Builder(requireContext()).setTitle(title).setView(layout)
                .setPositiveButton(positiveLabel, buttons).setNegativeButton(negativeLabel, buttons).create();
    }
}
