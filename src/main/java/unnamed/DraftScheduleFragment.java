/*
 * Shows the draft time slots for a chosen date inside DraftMainActivity and lets the user pick
 * another date. onCreate captures the host activity, and onActivityCreated binds views, sets the
 * shared header and loads today's slots. Each later date choice reloads through loadDraftSlots,
 * whose response goes to DraftInfoCallback. buildTimeSlotDialog lays out the slots of one group in
 * two columns inside a ConfirmDialog. DeadlineCountdownTimer writes the remaining time into the
 * activity's shared timer text and shows a full-screen dialog when it finishes; onDestroy cancels
 * whatever timer the static field holds.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DraftScheduleFragment extends Fragment implements ViewClickListener {
    public DraftMainActivity activity;
    public ProgressBar progressBar;
    public ViewGroup containerLayout;
    /**
     * selectedMonth is zero-based as in Calendar and DatePicker, so callers add one before calling
     * loadDraftSlots.
     */
    public int selectedDay, selectedMonth, selectedYear;
    public Calendar calendar;
    public String selectedDate = "";
    public List<MatchData> timeSlots, filteredSlots;
    public TextView dateText;
    /**
     * Upper bound in epoch milliseconds handed to the date picker.
     */
    public long maxDateMillis = 0;
    /**
     * Static, so one timer is shared by every instance of this fragment and survives until it is
     * cancelled.
     */
    public static DeadlineCountdownTimer deadlineTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_draft_schedule, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These lookups go through activity, which onCreate must already have set.
        containerLayout = activity.findViewById(R.id.draftLayoutContainer);
        TextView dateHeader = activity.findViewById(R.id.txtDraftSlotDate);
        progressBar = activity.findViewById(R.id.progressDraftSchedule);
        dateText = activity.findViewById(R.id.txtChooseDraftDate);

        // walletIcon, infoIcon and contestHeaderText are static fields of the activity, so this
        // changes the shared header.
        DraftMainActivity.walletIcon.setVisibility(View.VISIBLE);
        DraftMainActivity.infoIcon.setVisibility(View.GONE);
        DraftMainActivity.contestHeaderText.setText(getString(R.string.draft_schedule));

        calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar months run 0 to 11, so one is added, e.g. a March date is loaded with month 3.
        loadDraftSlots(selectedYear, selectedMonth + 1, selectedDay);
    }

    // Loads the slots for the selected date
    public final void loadDraftSlots(int year, int month, int day) {
        // The request uses month/day/year while the display uses day/month/year, e.g. day 5 of
        // month 3 gives "3/5/" and "5/3/" followed by the year.
        selectedDate = month + "/" + day + "/" + year;
        String dateStr = day + "/" + month + "/" + year;

        SpannableString datePart = new SpannableString(Html.fromHtml(dateStr));
        dateText.setText(TextUtils.concat(datePart));
        progressBar.setVisibility(View.VISIBLE);

        // The request carries the match id, the stored user_id (defaulting to "0"), the
        // month/day/year date and 1; the callback holds this fragment.
        UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                .getDraftTimeSlot(DraftMainActivity.matchId, PrefsManager.getInstance().getString("user_id", "0"), selectedDate, 1)
                .enqueue(new DraftInfoCallback(DraftScheduleFragment.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws when the fragment is not attached, and the cast requires the host
        // to be DraftMainActivity.
        activity = (DraftMainActivity) requireActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deadlineTimer != null) {
            deadlineTimer.cancel();
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Both the calendar icon and the date text open the same picker.
            case R.id.ivCal:
            case R.id.txtChooseDraftDate:
                // The picker opens on the last chosen date; its month is zero-based like
                // selectedMonth.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        selectedYear = year;
                        selectedMonth = month;
                        selectedDay = dayOfMonth;
                        loadDraftSlots(selectedYear, selectedMonth + 1, selectedDay);
                    }
                }, selectedYear, selectedMonth, selectedDay);

                // The minimum is the current moment, so past dates can't be chosen.
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
                datePickerDialog.getDatePicker().setMaxDate(maxDateMillis);
                datePickerDialog.show();
                break;

            default:
                break;
        }
    }

    // Builds the time slot view for one slot group
    public final ConfirmDialog buildTimeSlotDialog(final Integer dtsid, List timeSlots) {
        // Only entries whose dtsid equals the given one get a row. Every entry in timeSlots must
        // be a MatchData, or the casts throw.
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(inflater);
        View dialogView = inflater.inflate(R.layout.cw_row_draft_time_slot, null);
        LinearLayout timeGrid1 = dialogView.findViewById(R.id.llDraftSlotTime);
        LinearLayout timeGrid2 = dialogView.findViewById(R.id.llDraftSlotTime2);

        timeGrid1.removeAllViews();
        timeGrid2.removeAllViews();

        for (int i = 0; i < timeSlots.size(); i++) {
            if (dtsid.equals(((MatchData) timeSlots.get(i)).getDtsid())) {
                final LayoutInflater innerInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(innerInflater);
                View row = innerInflater.inflate(R.layout.cw_row_draft_time_slot_view, null);
                TextView timeText = row.findViewById(R.id.txtTimeSlotDraft);
                TextView joinedCount = row.findViewById(R.id.txtSlotJoinedContest);
                final LinearLayout rowClick = row.findViewById(R.id.llrowTimeSlotDraft);

                timeText.setText(((MatchData) timeSlots.get(i)).getSlotTime());
                joinedCount.setText(activity.getString(R.string.joined_contests_)
                        .concat(String.valueOf(((MatchData) timeSlots.get(i)).getJoinedContests())));

                // The listener gets the full list and the index i rather than the single slot.
                rowClick.setOnClickListener(new DraftSlotClickListener(DraftScheduleFragment.this, timeSlots, i));

                // The column follows the index in the full list, not the count of matching rows,
                // so matches at indices 2 and 4 both land in the first column.
                if (i % 2 == 0) {
                    timeGrid1.addView(row);
                } else {
                    timeGrid2.addView(row);
                }
            }
        }

        dialog.addView(dialogView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    // Countdown to the draft deadline
    public class DeadlineCountdownTimer extends CountDownTimer {
        public DeadlineCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Splits the remaining time into parts, e.g. 90061000 ms gives 1 day, 1 m and 1 s. Hours
         * include the whole days, so hours is 24 + 1 = 25.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0L) {
                int remainingDays = (int) (millisUntilFinished / 86400000L);
                int remainingSeconds = (int) (millisUntilFinished / 1000L) % 60;
                int remainingMinutes = (int) ((millisUntilFinished / 60000L) % 60L);
                int remainingHours = remainingDays * 24
                        + (int) ((millisUntilFinished / 3600000L) % 24L);

                // Pads to two digits, e.g. 5 becomes "05"; days stays unpadded.
                DecimalFormat df2 = new DecimalFormat("00");
                String days = String.valueOf(remainingDays);
                String seconds = df2.format(remainingSeconds);
                String minutes = df2.format(remainingMinutes);
                String hours = df2.format(remainingHours);

                // This text is replaced by the label below in the same tick, so the label is what
                // stays on screen.
                DraftMainActivity.timerText.setText(hours.concat(" h ")
                        .concat(minutes).concat(" m ")
                        .concat(seconds).concat(" s"));

                String label;
                // Any whole day shows days only. Under a day, 0 h 0 m 9 s gives "09 sec left", 0 h
                // 5 m 9 s gives "05m 09s left", and anything else gives hours and minutes, e.g.
                // "01h 05m left".
                if (remainingDays > 0) {
                    label = days + " days left";
                } else if (remainingHours == 0 && remainingMinutes == 0) {
                    label = seconds + " sec left";
                } else if (remainingHours == 0 && remainingMinutes > 0) {
                    label = minutes + "m " + seconds + "s left";
                } else {
                    label = hours + "h ".concat(minutes).concat("m left");
                }
                DraftMainActivity.timerText.setText(label);
            } else {
                DraftMainActivity.timerText.setText("0 sec left");
            }
        }

        @Override
        public void onFinish() {
            // The deadline dialog's only button dismisses it and finishes the activity.
            DraftMainActivity.timerText.setText("0 sec left");
            if (deadlineTimer != null) {
                deadlineTimer.cancel();
            }

            View dialogView = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_deadline_pass, null);
            final Dialog dialog = new Dialog(activity, 2);
            Button okButton = (Button) UiHelpers.inflateDialogContent(dialog, dialogView, false, R.id.btnJoinContestConfirm);
            TextView message = dialogView.findViewById(R.id.txt_deadline_message);
            message.setText(getString(R.string.deadline_error_message));
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    activity.finish();
                }
            });

            // The dialog fills the screen, and requireNonNull throws if it has no window.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // BadTokenException is swallowed so the timer finishing after the activity's window is
            // gone does not crash the app.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }
    }
}
