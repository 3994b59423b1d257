/*
 * Fills the draft screen from the status API reply. Team short names and logos go into static
 * views of DraftMainActivity, and a deadline timer restarts from the gap between the match time
 * and the reply's current time. One expandable row per time slot is rebuilt in the fragment's
 * container. The fragment's timeSlots, filteredSlots and maxDateMillis are replaced from the
 * reply, and buildTimeSlotDialog receives each slot's dtsid together with the filtered list.
 * Failures and non-"OK" replies only hide the progress bar and show a toast.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

// API callback: fills the draft screen header and time slots
public class DraftInfoCallback implements ApiCallback<StatusResponse4> {
    public final DraftScheduleFragment fragment;

    public DraftInfoCallback(DraftScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<StatusResponse4> call, ApiResponse9<StatusResponse4> response) {

        StatusResponse4 draftInfo = response.body;

        // Check success
        if (draftInfo != null && "OK".equals(draftInfo.getStatus())) {
            // set data to views
            DraftMainActivity.team1NameText.setText(draftInfo.getResult().getMatches().get(0).getTeam1ShortName());
            DraftMainActivity.team2NameText.setText(draftInfo.getResult().getMatches().get(0).getTeam2ShortName());

            //Setting team logo code
            String team1Logo;
            // A logo URL is the stored "someStringUCI" preference, then "Team/", then the file
            // name; for example, a logo "abc.png" becomes that prefix followed by "Team/abc.png".
            // A null logo falls back to "default.png" under the same prefix.
            if (draftInfo.getResult().getMatches().get(0).getTeam1Logo() != null) {
                team1Logo = PrefsManager.getInstance().getString("someStringUCI", "").concat("Team/")
                        .concat(draftInfo.getResult().getMatches().get(0).getTeam1Logo());
            } else {
                team1Logo = PrefsManager.getInstance().getString("someStringUCI", "").concat("Team/")
                        .concat("default.png");
            }
            DisplayUtils.loadImageWithLogoFallback(DraftMainActivity.team1Logo, team1Logo);

            String team2Logo;
            if (draftInfo.getResult().getMatches().get(0).getTeam2Logo() != null) {
                team2Logo = PrefsManager.getInstance().getString("someStringUCI", "").concat("Team/")
                        .concat(draftInfo.getResult().getMatches().get(0).getTeam2Logo());
            } else {
                team2Logo = PrefsManager.getInstance().getString("someStringUCI", "").concat("Team/")
                        .concat("default.png");
            }
            DisplayUtils.loadImageWithLogoFallback(DraftMainActivity.team2Logo, team2Logo);

            String myDate =DisplayUtils.toDateOnly(draftInfo.getResult().getMatches().get(0).getMatchDate()).concat("T")
                    .concat(DisplayUtils.toTimeWithSeconds(draftInfo.getResult().getMatches().get(0).getMatchTime()));
            String currentDate = draftInfo.getResult().getMatches().get(0).getCurrentDate().concat("T")
                    .concat(draftInfo.getResult().getMatches().get(0).getCurrentTime());
            // Both times join a date and a time with "T" before parsing. The match side is first
            // normalised through toDateOnly and toTimeWithSeconds, while the current side is used
            // as sent.
            long millisecondsMyDate =
                    DisplayUtils.parseIsoSecondsToMillis(myDate);
            fragment.maxDateMillis =
                    DisplayUtils.parseIsoSecondsToMillis(myDate);
            long millisecondsCurrentDate =
                    DisplayUtils.parseIsoSecondsToMillis(currentDate);
            // For example, a match at 18:00:00 and a current time of 17:30:00 on the same day give
            // 1800000 ms; a match already past gives a negative value.
            long timeDiffMillis = millisecondsMyDate - millisecondsCurrentDate;
            DraftMainActivity.timerText.setText("");


            // Stop existing deadline timer before starting a new one
            if (DraftScheduleFragment.deadlineTimer != null) {
                DraftScheduleFragment.deadlineTimer.cancel();
            }

            // Start countdown until the match time
            DraftScheduleFragment.deadlineTimer = fragment.new DeadlineCountdownTimer(timeDiffMillis, 1000);
            DraftScheduleFragment.deadlineTimer.start();

            fragment.timeSlots = draftInfo.getResult().getTimeSlots();
            fragment.filteredSlots = draftInfo.getResult().getFilteredSlots();

            // Clearing the container first stops a repeated reply from appending a second set of
            // rows.
            fragment.containerLayout.removeAllViews();

            // Build each time-slot row with expandable details in draft screen
            ExpandableGroup expandableGroup = new ExpandableGroup();
            for (int i = 0; i < fragment.timeSlots.size(); i++) {
                MatchData matchData;
                matchData = fragment.timeSlots.get(i);
                Integer dtsid;
                dtsid = fragment.timeSlots.get(i).getDtsid();

                final ExpandableHeader expandableHeader = new ExpandableHeader(fragment.activity);
                expandableHeader.setPadding(0, 20, 0, 0);
                final LayoutInflater inflater =
                        (LayoutInflater) fragment.activity.getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE);
                // If the inflater service is missing, this throws a NullPointerException here
                // rather than later at inflate.
                Objects.requireNonNull(inflater);

                // Convert layout xml to view for each time slot row
                View view = inflater.inflate(R.layout.cw_row_draft_slot, null);

                ImageView draftHeaderIndicator = view.findViewById(R.id.draftHeaderIndicator);
                TextView txtDraftSlot = view.findViewById(R.id.txtDraftSlot);
                txtDraftSlot.setText(matchData.getTimeSlot());

                expandableHeader.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                expandableHeader.setExpansionHeaderIndicator(draftHeaderIndicator);

                // add Header
                fragment.containerLayout.addView(expandableHeader, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // add ExpansionLayout to the container and link it to the header
                ConfirmDialog expansionLayout = fragment.buildTimeSlotDialog(dtsid, fragment.filteredSlots);

                // For each slot the header is added before its expansion layout, so each slot's
                // details sit directly below its own header. The layout is then linked to the
                // header, given a NoOpStateListener2 and added to the group.
                fragment.containerLayout.addView(expansionLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                expandableHeader.setExpansionLayout(expansionLayout);
                expansionLayout.addListener(new NoOpStateListener2(fragment));
                expandableGroup.add(expansionLayout);
            }

            // Keep expanded state management
            expandableGroup.openOnlyOne = true;
            // The progress bar is hidden only after every row has been built.
            fragment.progressBar.setVisibility(View.GONE);

        } else {
            // No data
            fragment.progressBar.setVisibility(View.GONE);
            ToastUtils.show("No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<StatusResponse4> call, Throwable t) {
        // Hide progress and show error message
        fragment.progressBar.setVisibility(View.GONE);
        int color;
        String message;
        // Plain I/O failures get the connection message. Socket timeouts, although they are
        // IOExceptions, get the generic message, as does every other throwable; both messages are
        // red.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
