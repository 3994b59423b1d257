/*
 * Shows a full-screen dialog for sharing a contest code. It displays the code and match name,
 * counts down to the match start, copies the code to the clipboard, and shares an invite text
 * through WhatsApp or a chooser. Match and current date and time strings come from the
 * constructor, survive recreation through the saved-state bundle, and are combined in onCreateView
 * into the countdown length. The inner timer writes to timerText on every tick and, when it
 * finishes, opens a deadline dialog whose button closes both dialogs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.Objects;

public class InviteCodeDialogFragment extends BaseDialogFragment {
    /**
     * Empty defaults apply when the no-argument constructor runs and no saved state exists.
     */
    public String contestCode = "";
    public String matchName = "";
    public String matchDate = "";
    public String matchTime = "";
    public String teamLogo = "";
    public String currentDate = "";
    public String currentTime = "";
    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned in onCreateView and then written by the timer, so the timer must not outlive the
     * view.
     */
    public TextView timerText;
    /**
     * Only one timer should run: onCreateView cancels any previous one and onDestroyView cancels
     * the current one.
     */
    public InviteCountdownTimer countdownTimer;


    /**
     * The window is stretched only after the dialog exists; getDialog returns null when the
     * fragment is not shown as a dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
        }
    }

    /**
     * The framework uses this constructor when recreating the fragment; the fields are then
     * refilled in onCreate.
     */
    public InviteCodeDialogFragment() {
    }

    @SuppressLint("ValidFragment")
    public InviteCodeDialogFragment(String contestCode, String matchName, String matchDate, String matchTime, String teamLogo, String matchStatus, String currentDate, String currentTime ) {
        this.contestCode = contestCode;
        this.matchName = matchName;
        this.matchDate = matchDate;
        this.matchTime = matchTime;
        this.teamLogo = teamLogo;
        this.currentDate = currentDate;
        this.currentTime = currentTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called in onCreate so that it takes effect before the dialog is built.
        setStyle(0, R.style.FullScreenDialogStyle_cw);
        // Reads back the keys written in onSaveInstanceState; a missing key gives null, not the
        // empty default.
        if (savedInstanceState != null) {
            contestCode = savedInstanceState.getString("contestCode");
            matchName = savedInstanceState.getString("matchName");
            matchDate = savedInstanceState.getString("matchDate");
            matchTime = savedInstanceState.getString("matchTime");
            teamLogo = savedInstanceState.getString("teamLogo");
            currentDate = savedInstanceState.getString("currentDate");
            currentTime = savedInstanceState.getString("currentTime");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("contestCode", contestCode);
        outState.putString("matchName", matchName);
        outState.putString("matchDate", matchDate);
        outState.putString("matchTime", matchTime);
        outState.putString("teamLogo", teamLogo);
        outState.putString("currentDate", currentDate);
        outState.putString("currentTime", currentTime);
    }

    @Override
    public void onDestroyView() {
        // Stops ticks from reaching timerText after the view it belongs to is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.cw_invite_weekly_dialog, container, false);

        ImageView imgInviteCode = v.findViewById(R.id.imgInviteCode);
        final TextView contestCodeText = v.findViewById(R.id.txtContestCodeShow);
        TextView copyTextContestCode = v.findViewById(R.id.txtCopyContestcode);
        RelativeLayout rlInviteCodeViaWhatsapp = v.findViewById(R.id.rlInviteCodeViaWhatsapp);
        RelativeLayout rlInviteCodeMoreOption = v.findViewById(R.id.rlInviteCodeMoreOption);
        TextView txtInviteMatchName = v.findViewById(R.id.txtInviteMatchName);
         ImageView imgInviteTeam1logo = v.findViewById(R.id.imgInviteTeam1logo);
        timerText = v.findViewById(R.id.txtInviteMatchTimer);

        // requireNonNull throws if the fragment is no longer attached to an activity.
        ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CLIPBOARD_SERVICE);

        imgInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        contestCodeText.setText(contestCode);
        txtInviteMatchName.setText(matchName);

        // Only the match date and time pass through DisplayUtils. currentDate and currentTime are
        // joined as given, so they must already be in the form that parseIsoSecondsToMillis
        // accepts.
        String a = DisplayUtils.toDateOnly(matchDate);
        String t = DisplayUtils.toTimeWithSeconds(matchTime);
        String finalDate = a.concat("T").concat(t);

        String finalDate2 = currentDate.concat("T").concat(currentTime);

        // Gives the countdown in milliseconds. If the match starts two hours after the current
        // moment, this is 7,200,000, and the timer shows "2h 0m left".
        long dateDifference = DisplayUtils.parseIsoSecondsToMillis(finalDate) - DisplayUtils.parseIsoSecondsToMillis(finalDate2);

        // onCreateView can run again for the same fragment, so an older timer is stopped before it
        // is replaced.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        countdownTimer = new InviteCountdownTimer(dateDifference, 1000);
        countdownTimer.start();

        String url;
        if (teamLogo != null) {
            // A null teamLogo loads "default.png" from the same folder instead.
            url = UiHelpers.concatQueryResult("someStringUCI", "", "WeekSeries/").concat(teamLogo);

        } else {
            url = UiHelpers.concatQueryResult("someStringUCI", "", "WeekSeries/").concat("default.png");

        }
        DisplayUtils.loadImageWithLogoFallback(imgInviteTeam1logo, url);

        copyTextContestCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copied text is read from the view, which holds the contestCode set above.
                ClipData clipData = ClipData.newPlainText("contestcode",
                        contestCodeText.getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clipData);
                }
                ToastUtils.show("Contest code copy to clipboard");

            }
        });

        // Built once per view and final so that both share listeners can capture it.
        final String shareText = UiHelpers.appendTwoStrings(new StringBuilder()
                .append("You've been challenged!\nThink you can beat me? Join my Exclusive Invite-only Contest on Bigshot for the ")
                .append(matchName).append(" match and prove it!\nUse Contest Code "), contestCode, " & join the action NOW!");

        rlInviteCodeViaWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                // Restricting the intent to WhatsApp makes startActivity throw
                // ActivityNotFoundException when that app is missing, and the catch turns that
                // into a toast.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                try
                {
                    startActivity(whatsappIntent);
                }
                catch (ActivityNotFoundException ex)
                {
                    ToastUtils.show("Whatsapp haven't been installed.");
                }
            }
        });


        rlInviteCodeMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share BIGSHOT Contest Code using"));
            }
        });
        return v;


    }

    /**
     * Non-static, so it reads and writes the enclosing fragment's timerText and countdownTimer and
     * calls its dismiss.
     */
    public class InviteCountdownTimer extends CountDownTimer {

        public InviteCountdownTimer(long startTime, final long interval) {
            super(startTime, interval);
        }



        @Override
        public void onTick(long millisUntilFinished) {

            String text;
            if(millisUntilFinished>0)
            {
                // Example for 30 hours (108,000,000 ms): days 1, seconds 0, min 0, totalMin 1800,
                // hrs 6+24=30.
                int days = (int) (millisUntilFinished/DateUtils.DAY_IN_MILLIS);
                int seconds1 = (int) (millisUntilFinished / 1000) % 60;
                int min =(int) ((millisUntilFinished / (1000 * 60)) % 60);
                int totalMin =(int) (millisUntilFinished / (1000 * 60));
                // Adding days*24 makes hrs the total hours rather than the hour of the day.
                int hrs=(int) ((millisUntilFinished / (1000 * 60 * 60)) % 24)+(days*24);
                String strDays = String.valueOf(days);
                String strSec = String.valueOf(seconds1);
                String strMin = String.valueOf(min);
                String strTotalMin = String.valueOf(totalMin);
                String strhrs = String.valueOf(hrs);
                // Example: 45,000 ms gives totalMin 0 and "45 sec left".
                if (totalMin==0){

                    text=UiHelpers.newStringBuilderWith(strSec).append(" sec left").toString();
                    timerText.setText(text);

                }
                else if (totalMin<60 && totalMin>=1){

                    // Example: 125,000 ms gives totalMin 2 and "2m 5s left".
                    text=UiHelpers.newStringBuilderTriple(strMin, "m ", strSec).append("s left").toString();

                    timerText.setText(text);
                }
                // under 12 hours: hours and minutes
                else if (totalMin<720 && totalMin>=60){

                    // Example: 11,400,000 ms gives totalMin 190 and "3h 10m left".
                    text=UiHelpers.newStringBuilderTriple(strhrs, "h ", strMin).append("m left").toString();

                    timerText.setText(text);
                } else if(totalMin >= 2880 || totalMin < 720){


                    // Only spans of 2880 minutes (48 hours) or more get here, because shorter
                    // spans matched earlier. For example, 259,200,000 ms gives "3 days left".
                    timerText.setText(UiHelpers.concatTwoStrings(strDays," days left"));

                }
                // 12 to 48 hours: total hours
                else {
                    // Example: 108,000,000 ms gives totalMin 1800 and "30 hrs left".
                    text=UiHelpers.newStringBuilderWith(strhrs).append(" hrs left").toString();


                    timerText.setText(text);

                }

            }
            else
            {
                // A remaining time of zero or less shows the same text as onFinish.
                timerText.setText(Objects.requireNonNull(getActivity()).getString(R.string.zero_sec_left));

            }
        }


        @Override
        public void onFinish() {
            // getActivity is required here, so a finish after the fragment is detached throws.
            timerText.setText(Objects.requireNonNull(getActivity()).getString(R.string.zero_sec_left));
            if (countdownTimer!=null) {
                countdownTimer.cancel();
            }


            LayoutInflater inflater2 = LayoutInflater.from(getActivity());
            @SuppressLint("InflateParams") View alertLayout = inflater2.inflate(R.layout.cw_dialog_deadline_pass, null);

            final Dialog alert = new Dialog(getActivity(), 2);
            final Button yes = (Button) UiHelpers.inflateDialogContent(alert, alertLayout, false, R.id.btnJoinContestConfirm);

            TextView txt = alertLayout.findViewById(R.id.txt_deadline_message);
            txt.setText(getActivity().getString(R.string.deadline_error_message));
            // Confirming closes the alert and then the invite dialog itself.
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    dismiss();

                }
            });
            Objects.requireNonNull(alert.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Showing fails with BadTokenException when the activity's window is gone; it is
            // swallowed so that a late finish does not crash.
            try {
                alert.show();
            } catch (WindowManager.BadTokenException ignored) {

            }
        }


    }
}
