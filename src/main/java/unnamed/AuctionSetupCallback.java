/*
 * Fills the team-count spinner from a TeamListResponse, and each pick there fires a second request
 * whose DurationsCallback fills the duration spinner and sets the start time. Both stages write
 * their choices into public fields of the one CreateAuctionContestFragment: selectedTypeIndex,
 * teamCount and durationIndex from the team pick, then durationIndex, contestType, selectedDate
 * and selectedDateTime from the durations. The order matters, since the duration request needs the
 * picked team's id together with the fragment's seriesId.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.solrerix.bigshot.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * The team-count choices of a private team auction (GetAucForTeam) for CreateAuctionContestFragment:
 * picking one asks for its durations (GetDurationForPrivateContest), picking a duration sets the
 * auction slot and the picker's range.
 */
public class AuctionSetupCallback implements ApiCallback<TeamListResponse> {
    public final CreateAuctionContestFragment fragment;

    public AuctionSetupCallback(CreateAuctionContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<TeamListResponse> call, ApiResponse9<TeamListResponse> response) {
        // The dialog is closed before any check, so it also goes away on an empty or refused
        // reply; a finishing activity or a missing dialog skips it.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        final TeamListResponse res = response.body;
        // Only the exact status "OK" with a team list goes on; comparing from the literal keeps a
        // null status on the refused path.
        if (res == null || !"OK".equals(res.getStatus()) || res.getTeams() == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (TeamListResponse team : res.getTeams()) {
            names.add(team.getName());
        }
        // Names keep the server's order, so a spinner position indexes the same entry of
        // res.getTeams().
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.activity, R.layout.cw_spinner_layout_padding, names);
        fragment.teamsSpinner.setAdapter(adapter);
        fragment.teamsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TeamListResponse team = res.getTeams().get(position);
                fragment.selectedTypeIndex = team.getId();
                // Keeps only the digits of the name, so "8 Teams" gives 8; a name with no digit
                // leaves an empty string, and parseInt then throws NumberFormatException.
                fragment.teamCount = Integer.parseInt(team.getName().replaceAll("\\D", ""));
                // Cleared so a duration picked under the previous team count is not kept while the
                // new list loads.
                fragment.durationIndex = 0;
                ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                        .getPrivateContestDuration(team.getId(), String.valueOf(fragment.seriesId))
                        .enqueue(new DurationsCallback());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onFailure(ApiCall<TeamListResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        CreateAuctionContestFragment.showError(fragment, t);
    }

    /** The durations of the picked team count: the first opens 15 minutes after the server's time. */
    public class DurationsCallback implements ApiCallback<ScheduleResponse> {
        @Override
        public void onResponse(ApiCall<ScheduleResponse> call, ApiResponse9<ScheduleResponse> response) {
            final ScheduleResponse data = response.body;
            // Table supplies the duration choices and the first row of Table1 the time window, so
            // both must hold rows.
            if (data == null || !"OK".equals(data.getStatus()) || data.getData().getTable().isEmpty()
                    || data.getData().getTable1().isEmpty()) {
                return;
            }
            final List<ScheduleEntry> durations = data.getData().getTable();
            List<String> names = new ArrayList<>();
            for (int i = 0; i < durations.size(); i++) {
                names.add("Duration " + (i + 1));
            }
            fragment.durationSpinner.setAdapter(new ArrayAdapter<>(fragment.activity, R.layout.cw_spinner_layout_padding, names));
            fragment.durationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the entry's PafId rather than the spinner position, with the label as
                    // contestType.
                    fragment.durationIndex = durations.get(position).getPafId();
                    fragment.contestType = names.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            ScheduleEntry slot = data.getData().getTable1().get(0);
            try {
                Date start = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(slot.getCurrentDatetime());
                // Adds 15 × 60000 = 900000 ms to the server's current time, so 10:50:00 becomes
                // 11:05:00.
                start = new Date(start.getTime() + 15 * 60000L);
                // Formatted without seconds, so 11:05:30 is stored as 11:05.
                fragment.selectedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).format(start);
                Date end = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(slot.getEndDate());
                fragment.dateTimePicker.startDateTime.setTime(start);
                fragment.dateTimePicker.startDate.setTime(start);
                fragment.dateTimePicker.endDate.setTime(end);
            } catch (ParseException e) {
                return;
            }
            // Reached only after both times parse, so the shown text and the entry layout match
            // the picker's range.
            fragment.selectedDateTime = DisplayUtils.toDisplayDateTime(fragment.selectedDate);
            fragment.dateTimeText.setText(fragment.selectedDateTime);
            fragment.entryDateLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure(ApiCall<ScheduleResponse> call, Throwable t) {
            CreateAuctionContestFragment.showError(fragment, t);
        }
    }
}
