/*
 * Shows the user's joined draft contests for one match, together with the match header, the live
 * score and a countdown to the start. On every resume and every pull-to-refresh it sends one
 * request, then fills the host activity's shared static header views, the live-score panel and the
 * list adapter from the first match in the reply. Matches with status L or R show their scores.
 * Other matches start a one-second countdown to match start, held in a static field. When the
 * countdown ends, a full-screen dialog appears, and its button closes the activity. The lifecycle
 * order matters: onCreate caches the activity, onActivityCreated reads the arguments and finds the
 * views, and onResume loads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class JoinedDraftFragment  extends Fragment implements ViewClickListener, JoinedDraftAdapter.ContestActionListener {

    public DraftMainActivity activity;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView team1Name,team1Score,team1Overs, team2Name,team2Score,team2Overs;
    public TextView winStatus;
    public LinearLayout liveScoreLayout;
    public SwipeRefreshLayout refreshLayout;
    public List<MatchInfo2> joinedTeams;
    public String draftSlotId = "0",draftTimeSlotId = "0",selectedTimeSlot = "";
    /**
     * The timer is static, so every instance shares it. Starting a new countdown cancels the
     * previous one, and onPause clears the field.
     */
    public static DeadlineTimer activeTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a DraftMainActivity, or this cast throws. Later steps use this field
        // for resources, view lookups and finishing.
        this.activity = (DraftMainActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These views belong to the host activity and are static. Changing them here also changes
        // the header other screens see.
        DraftMainActivity.walletIcon.setVisibility(View.GONE);
        DraftMainActivity.infoIcon.setVisibility(View.GONE);
        DraftMainActivity.contestHeaderText.setText(activity.getString(R.string.joined_draft));
        Bundle bundle = getArguments();
        // With no arguments, the slot ids stay "0" and the time slot stays empty. If a key is
        // missing from a bundle, getString stores null instead.
        if(bundle != null) {
            draftSlotId = bundle.getString("DSTSID");
            draftTimeSlotId = bundle.getString("DTSID");
            selectedTimeSlot = bundle.getString("selectedDraftTimeSlot");
            String selectedTime = bundle.getString("selectedDraftTime");
        }
        // Views are looked up through the activity, not the fragment's own view, so these ids must
        // be reachable from the activity's hierarchy once the fragment view exists.
        liveScoreLayout = activity.findViewById(R.id.llJoinedLiveScore);
        team1Name = activity.findViewById(R.id.txtLiveTeamName1);
        team1Score = activity.findViewById(R.id.txtLiveScoreTeam1);
        team1Overs = activity.findViewById(R.id.txtLiveOverTeam1);
        team2Name = activity.findViewById(R.id.txtLiveTeamName2);
        team2Score = activity.findViewById(R.id.txtLiveScoreTeam2);
        team2Overs = activity.findViewById(R.id.txtLiveOverTeam2);
        winStatus = activity.findViewById(R.id.txtMatchWinStatus);
        TextView playerStatus = activity.findViewById(R.id.txtViewPlayerStatsDraft);

        refreshLayout = activity.findViewById(R.id.swipeRefreshMYDraftJoined);
        recyclerView = activity.findViewById(R.id.recyclerJoinedDraft);
        progressBar = activity.findViewById(R.id.progressMyJoinedDraft);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary_cw);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once, and the progress bar shown by loadJoinedDraft
                // shows the loading state instead.
                refreshLayout.setRefreshing(false);
                loadJoinedDraft();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_joined_draft, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume also restarts the countdown that onPause cancelled.
        loadJoinedDraft();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown is restarted by the reload in onResume.
        if (activeTimer != null) {
            activeTimer.cancel();
            activeTimer = null;
        }
    }

    /**
     * Sends one asynchronous request per call. The reply rebuilds the adapter and the header, so
     * repeated calls replace the screen's state and do not add to it.
     */
    public final void loadJoinedDraft() {
        progressBar.setVisibility(View.VISIBLE);

        // The interface is built from two stored preference strings, with empty strings when they
        // are unset. The user id is read the same way for the query.
        ApiInterface3 apiInterface = ApiClient3.getApiInterface(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""));
        ApiCall<ApiResponse10> call = apiInterface.getMyDraftContests(DraftMainActivity.matchId,
                PrefsManager.getInstance().getString("user_id", ""), draftSlotId, draftTimeSlotId,
                selectedTimeSlot, 1);

        call.enqueue(new ApiCallback<ApiResponse10>() {
            @Override
            public void onResponse(ApiCall<ApiResponse10> call, ApiResponse9<ApiResponse10> response) {
                // A null body shows "No records.", and a status other than "OK" shows the server's
                // message. In both cases the list and header are left unchanged.
                ApiResponse10 draftResponse = response.body;
                if (draftResponse != null) {
                    if ("OK".equals(draftResponse.getStatus())) {


                        // Header values always come from the first match in the result, so an
                        // empty match list would throw here.
                        DraftMainActivity.team1NameText.setText(UiHelpers.getApiResponseItem(draftResponse,0).getTeam1ShortName());
                        DraftMainActivity.team2NameText.setText(UiHelpers.getApiResponseItem(draftResponse,0).getTeam2ShortName());
                        String teamLogo1 = draftResponse.getResult().getMatches().get(0).getTeam1Logo();
                        String teamLogo2 = "";

                        // If a team logo is missing, the default.png image from the same "Team/"
                        // path is used in its place.
                        if (teamLogo1 != null) {
                            teamLogo1 = UiHelpers.concatQueryResult("someStringUCI","","Team/")
                                    .concat(UiHelpers.getApiResponseItem(draftResponse,0).getTeam1Logo());
                        }
                        else {
                            teamLogo1 = UiHelpers.concatQueryResultTwo("someStringUCI","","Team/","default.png");
                        }
                        DisplayUtils.loadImageWithLogoFallback(DraftMainActivity.team1Logo, teamLogo1);

                        if (draftResponse.getResult().getMatches().get(0).getTeam2Logo() != null) {
                            teamLogo2 = UiHelpers.concatQueryResult("someStringUCI","","Team/")
                                    .concat(UiHelpers.getApiResponseItem(draftResponse,0).getTeam2Logo());
                        } else {
                            teamLogo2 = UiHelpers.concatQueryResult("someStringUCI","","Team/")
                                    .concat("default.png");
                        }
                        DisplayUtils.loadImageWithLogoFallback(DraftMainActivity.team2Logo, teamLogo2);

                        // The status is compared case-insensitively. L or R takes the live-score
                        // branch, and any other value takes the countdown branch.
                        String matchStatus = draftResponse.getResult().getMatches().get(0).getMatchStatus();
                        if(matchStatus.equalsIgnoreCase("L") || matchStatus.equalsIgnoreCase("R")) {
                            // For L or R the countdown label shows the short result text, and its
                            // compound drawables are cleared.
                            DraftMainActivity.timerText.setText(UiHelpers.getApiResponseItem(draftResponse,0).getWiningShortStatus());
                            DraftMainActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }

                        String shortName = UiHelpers.getApiResponseItem(draftResponse,0).getMatchShortName();

                        CountDownTimer cTimer = activeTimer;
                        String startDateStr = UiHelpers.getApiResponseItem(draftResponse,0).getMatchDate();
                        String startTimeStr = UiHelpers.getApiResponseItem(draftResponse,0).getMatchTime();
                        String currentDateStr = UiHelpers.getApiResponseItem(draftResponse,0).getCurrentDate();
                        String currentTimeStr = UiHelpers.getApiResponseItem(draftResponse,0).getCurrentTime();
                        String team1Logotemp = UiHelpers.getApiResponseItem(draftResponse,0).getTeam1Logo();
                        String team2Logotemp = UiHelpers.getApiResponseItem(draftResponse,0).getTeam2Logo();

                        // The live-score panel shows the short names, scores and overs in
                        // parentheses, for example " (12.3)", and is hidden otherwise.
                        if(matchStatus.equalsIgnoreCase("L") || matchStatus.equalsIgnoreCase("R")) {
                            team1Name.setText(UiHelpers.getApiResponseItem(draftResponse,0).getTeam1ShortName());
                            team2Name.setText(UiHelpers.getApiResponseItem(draftResponse,0).getTeam2ShortName());
                            team1Score.setText(UiHelpers.getApiResponseItem(draftResponse,0).getT1Score());
                            team2Score.setText(UiHelpers.getApiResponseItem(draftResponse,0).getT2Score());
                            team1Overs.setText(" (".concat(UiHelpers.getApiResponseItem(draftResponse,0).getT1OverNumber()).concat(")"));
                            team2Overs.setText(" (".concat(UiHelpers.getApiResponseItem(draftResponse,0).getT2OverNumber()).concat(")"));

                            winStatus.setText(UiHelpers.getApiResponseItem(draftResponse,0).getWiningStatus());
                            liveScoreLayout.setVisibility(View.VISIBLE);
                        } else {
                            liveScoreLayout.setVisibility(View.GONE);

                            // Both timestamps are built as a date, then "T", then a time with
                            // seconds. The current time comes from the server reply, so the
                            // countdown does not depend on the device clock.
                            startDateStr = DisplayUtils.toDateOnly(draftResponse.getResult().getMatches().get(0).getMatchDate()).concat("T").concat(DisplayUtils.toTimeWithSeconds(UiHelpers.getApiResponseItem(draftResponse,0).getMatchTime()));
                            currentDateStr = UiHelpers.getApiResponseItem(draftResponse,0).getCurrentDate().concat("T").concat(UiHelpers.getApiResponseItem(draftResponse,0).getCurrentTime());
                            // The difference is in milliseconds. For example, a start at 18:00:00
                            // and a current time of 17:58:30 on the same day give 90000, which is
                            // 90 seconds of countdown.
                            long diff = DisplayUtils.parseIsoSecondsToMillis(startDateStr) - DisplayUtils.parseIsoSecondsToMillis(currentDateStr);

                            DraftMainActivity.timerText.setText("");
                            // Cancelling the old timer first keeps at most one countdown writing
                            // to the shared timer label.
                            if(activeTimer != null) {
                                activeTimer.cancel();
                            }
                            // The timer ticks every 1000 ms. If diff is zero or negative,
                            // CountDownTimer.start calls onFinish at once and the deadline dialog
                            // appears immediately.
                            activeTimer = new DeadlineTimer(diff, 1000);
                            activeTimer.start();

                        }

                        // A new adapter is set on each load, with the match status and this
                        // fragment as its action listener.
                        joinedTeams = draftResponse.getResult().getJoinedTeams();
                        recyclerView.setAdapter(new JoinedDraftAdapter(activity,joinedTeams, matchStatus, JoinedDraftFragment.this));

                    } else {
                        ToastUtils.show(draftResponse.getMessage(), activity.getResources().getColor(R.color.red));
                    }
                } else {
                    ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
                }
                // The progress bar is hidden on every path through onResponse, whether or not the
                // body was usable.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<ApiResponse10> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                String error = "Oops something went wrong";
                int textColor = activity.getResources().getColor(R.color.red);
                // A timeout is an IOException, but it is excluded so that it gets the generic
                // message. Other I/O errors suggest checking the connection.
                if(t instanceof IOException && !(t instanceof SocketTimeoutException)) {
                    error = "Please check your internet connection..";
                }
                ToastUtils.show(error, textColor);
            }
        });
    }

    @Override
    public void onViewClick(View v) {

    }

    /**
     * A countdown to match start. Its ticks update the activity's static timer label, and
     * finishing shows the deadline dialog. It is an inner class because it needs the fragment's
     * activity and getString.
     */
    public class DeadlineTimer extends CountDownTimer {

        public DeadlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            DraftMainActivity.timerText.setText("0 sec left");

            // This cancels whichever timer the static field holds when the countdown finishes.
            CountDownTimer cTimer =  activeTimer;
            if (cTimer != null) {
                cTimer.cancel();
            }
            @SuppressLint("InflateParams")
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_deadline_pass, null);

            final Dialog dialog = new Dialog(activity, 2);
            Button btnJoinContestConfirm = (Button) UiHelpers.inflateDialogContent(dialog, dialogView,
                    false, R.id.btnJoinContestConfirm);

            TextView txtDeadlineMessage = dialogView.findViewById(R.id.txt_deadline_message);
            txtDeadlineMessage.setText(getString(R.string.deadline_error_message));

            // Confirming dismisses the dialog and finishes the whole activity, leaving the draft
            // screen.
            btnJoinContestConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    activity.finish();
                }
            });

            Window window = dialog.getWindow();
            // The dialog fills the screen. The dialog must have a window here, or requireNonNull
            // throws.
            Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // If the activity's window token is no longer valid, for example while it is
            // finishing, show throws BadTokenException. The exception is swallowed, and no dialog
            // appears.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {

            String text;
            if(millisUntilFinished > 0) {
                // days is the count of whole days. hours adds days times 24 to the remaining
                // hours, giving total hours. For 90061000 ms: days 1, hours 25, minutes 1, seconds
                // 1.
                int days = (int) (millisUntilFinished / 86400000L);
                int seconds = (int)(millisUntilFinished / 1000) % 60 ;
                int minutes = (int)((millisUntilFinished / (1000*60)) % 60);
                int hours   = ((days * 24) + (int)((millisUntilFinished / (1000*60*60)) % 24));

                // The "00" pattern pads to two digits, so 5 becomes "05". The day count is not
                // padded.
                @SuppressLint("DefaultLocale") DecimalFormat myFormatter = new DecimalFormat("00");
                String strDays = String.valueOf(days);
                String strSeconds = myFormatter.format(seconds);
                String strMinutes = myFormatter.format(minutes);
                String strHours = myFormatter.format(hours);

                // This "h m s" text is replaced by the setText at the end of the same tick, so
                // only the shorter text below stays visible.
                DraftMainActivity.timerText.setText(strHours.concat(" h ").concat(strMinutes).concat(" m ").concat(strSeconds).concat(" s"));
            // Examples: 90061000 ms gives "1 days left", 45000 gives "45 sec left", 125000 gives
            // "02m 05s left", and 3900000 gives "01h 05m left".
            if(days > 0) {
                text = UiHelpers.newStringBuilderWith(strDays)
                        .append(" days left")
                        .toString();
            } else if(hours == 0 && minutes == 0) {
                text = UiHelpers.newStringBuilderWith(strSeconds)
                        .append(" sec left")
                        .toString();
            } else if(hours == 0 && minutes > 0) {
                text = UiHelpers.newStringBuilderTriple(strMinutes, "m ", strSeconds)
                        .append("s left")
                        .toString();
            } else {
                    text = UiHelpers.concatFourStrings(strHours, "h ", strMinutes, "m left");
            }
            }else
                text="0 sec left";
            DraftMainActivity.timerText.setText(text);
        }
    }

}
