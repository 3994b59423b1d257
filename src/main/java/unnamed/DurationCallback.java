/*
 * Handles the schedule reply for contest creation. A good reply gives the first duration id and
 * the server's current time, and the earliest start is set fifteen minutes after that time. The
 * host's date-time picker is then bounded between that start and the server's end date, and the
 * start is shown formatted. Failure paths write a red "No duration available." message, and a bad
 * reply also clears the selection. Both callbacks first dismiss the progress dialog when it exists
 * and the activity is not finishing.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.solrerix.bigshot.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.NavigableMap;

public class DurationCallback implements ApiCallback<ScheduleResponse> {
    public final CreateContestFragment host;

    public DurationCallback(CreateContestFragment host) {
        this.host = host;
    }

    public void onResponse(ApiCall<ScheduleResponse> call, ApiResponse9<ScheduleResponse> response) {
        ScheduleResponse data = response.body;
        // Set true on entering the success branch and reset if parsing throws; the reset block
        // below runs whenever it ends false.
        boolean schedule__available = false;

        if (!this.host.activity.isFinishing() && this.host.progressDialog != null) {
            this.host.progressDialog.dismiss();
        }

        // Table and Table1 must both have a first row or get(0) throws.
        if (data != null && "OK".equals(data.getStatus()) && data.getData().getTable().size() > 0
                && data.getData().getTable1().size() > 0) {
            schedule__available = true;
            this.host.selectedDuration = data.getData().getTable().get(0).getPafId();
            this.host.selectedTime = data.getData().getTable1().get(0).getCurrentDatetime();
            String A_end_date = data.getData().getTable1().get(0).getEndDate();
            // sdf reads the server's seconds-precision time in a US locale, while sdf2 writes
            // minute precision in the default locale, and every form_ value below is parsed from
            // that output.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");

            try {
                Date A_date = sdf.parse(this.host.selectedTime);
                NavigableMap<Long, String> suffixes = DisplayUtils.SUFFIXES;
                // start 15 minutes after the server's current time
                A_date = new Date(A_date.getTime() + 15 * 60000L);
                // For example, a server time ending T10:50:30 becomes T11:05 here, since sdf2's
                // pattern drops the seconds.
                this.host.selectedDate = sdf2.format(A_date);

                Log.e("formattedDate=", this.host.selectedDate);
                Log.e("endDate=", A_end_date);
                // The start parts come from the minute-precision string through the FromMinute
                // helpers, while the end parts come from the raw server end date through the plain
                // helpers.
                int form_year = Integer.parseInt(DisplayUtils.toYearFromMinute(this.host.selectedDate));
                int form_month = Integer.parseInt(DisplayUtils.toMonthFromMinute(this.host.selectedDate));
                int form_day = Integer.parseInt(DisplayUtils.toDayOfMonthFromMinute(this.host.selectedDate));
                int form_hour = Integer.parseInt(DisplayUtils.toHourOfDayFromMinute(this.host.selectedDate));
                int form_min = Integer.parseInt(DisplayUtils.toMinuteOfHourFromMinute(this.host.selectedDate));
                int end_year = Integer.parseInt(DisplayUtils.toYear(A_end_date));
                int end_month = Integer.parseInt(DisplayUtils.toMonth(A_end_date));
                int end_day = Integer.parseInt(DisplayUtils.toDayOfMonth(A_end_date));
                int end_hr = Integer.parseInt(DisplayUtils.toHourOfDay(A_end_date));
                int end_min = Integer.parseInt(DisplayUtils.toMinuteOfHour(A_end_date));
                // GregorianCalendar months are zero-based, hence month - 1, so month 3 becomes
                // index 2; the two date bounds fall at midnight, while startDateTime also keeps
                // the hour and minute.
                this.host.dateTimePicker.startDate.setTime(new GregorianCalendar(form_year, form_month - 1, form_day).getTime());
                this.host.dateTimePicker.endDate.setTime(new GregorianCalendar(end_year, end_month - 1, end_day).getTime());
                this.host.dateTimePicker.startDateTime.setTime(new GregorianCalendar(form_year, form_month - 1, form_day, form_hour, form_min).getTime());
                this.host.dateTimeText.setText(DisplayUtils.toDisplayDateTime(this.host.selectedDate));
                this.host.selectedDateTime = DisplayUtils.toDisplayDateTime(this.host.selectedDate);
                this.host.dateLayout.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                e.printStackTrace();
                schedule__available = false;
            }

        }

        // Reached on a null body, a non-OK status, an empty table or an unparseable server time; the layout is hidden only
        // when a body arrived.
        if (!schedule__available) {
            if (data != null) {
                this.host.dateLayout.setVisibility(View.GONE);
            }
            // Clears the duration and display date-time that the success path sets, plus
            // prizeAmount; selectedTime and selectedDate are left unchanged.
            this.host.selectedDuration = 0;
            this.host.selectedDateTime = "";
            this.host.prizeAmount = "";
            UiHelpers.setAuctionSeriesTextColor(this.host.activity, R.color.red, "No duration available.");
        }
    }

    /**
     * Network or conversion failure: unlike a bad reply, this always hides the date row and leaves
     * the selected values as they were.
     */
    public void onFailure(ApiCall<ScheduleResponse> call, Throwable t) {
        if (!this.host.activity.isFinishing() && this.host.progressDialog != null) {
            this.host.progressDialog.dismiss();
        }

        UiHelpers.setAuctionSeriesTextColor(this.host.activity, R.color.red, "No duration available.");
        this.host.dateLayout.setVisibility(View.GONE);
    }
}
