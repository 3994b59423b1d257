/*
 * Full-screen dialog fragment that shows a contest invite: the contest code, match name, both team
 * logos and a countdown timer. Its buttons close it, copy the code to the clipboard, or share an
 * invite message through one specific messaging app or the system chooser. The eight string fields
 * come from the constructor and are saved and restored as one ordered array, because recreation
 * goes through the no-argument constructor. onCreateView computes the countdown length and starts
 * a ContestCountdownTimer, which rewrites timerText each second and, on finish, shows a deadline
 * dialog; onDestroyView cancels the timer.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.text.DecimalFormat;
import java.util.Objects;

public class FullScreenContestDialog2 extends BaseDialogFragment {

    /**
     * Empty defaults keep the fields non-null when the fragment is recreated without saved values.
     */
    public String contestCode = "", matchName = "", date = "", time = "", endDate = "", endTime = "", team1Logo = "", team2Logo = "";
    /**
     * Created and started in onCreateView; null before then.
     */
    public ContestCountdownTimer countDownTimer;
    /**
     * Bound in onCreateView before the timer starts, since every tick writes to it.
     */
    public TextView timerText;

    public FullScreenContestDialog2() {
    }

    @SuppressLint("ValidFragment")
    public FullScreenContestDialog2(String contestCode, String matchName, String date, String time, String team1Logo, String team2Logo, String endDate, String endTime) {
        this.contestCode = contestCode;
        this.matchName = matchName;
        this.date = date;
        this.time = time;
        this.team1Logo = team1Logo;
        this.team2Logo = team2Logo;
        this.endDate = endDate;
        this.endTime = endTime;
    }

    /**
     * An inner class, so ticks read the fragment's timerText and activity.
     */
    public class ContestCountdownTimer extends CountDownTimer {
        public ContestCountdownTimer(long startTime, long interval) { super(startTime, interval); }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                // Parts are derived from the remaining milliseconds; e.g. 90,061,000 ms gives secs
                // 1, mins 1, hrs 1, days 1 and totalHrs 25.
                int totalSecs = (int) (millisUntilFinished / 1000);
                int secs = totalSecs % 60;
                int mins = (int) ((millisUntilFinished / 60000) % 60);
                int hrs = (int) ((millisUntilFinished / 3600000) % 24);
                int days = (int) (millisUntilFinished / 86400000);
                int totalHrs = days * 24 + hrs;

                String dd = String.valueOf(days);
                String hh = new DecimalFormat("00").format(totalHrs);
                String mm = new DecimalFormat("00").format(mins);
                String ss = new DecimalFormat("00").format(secs);

                // E.g. 90,061,000 ms shows "1 days left", 3,725,000 ms shows "01h 02m left",
                // 125,000 ms shows "02m 05s left" and 42,000 ms shows "42 sec left".
                if (days > 0) timerText.setText(dd + " days left");
                else if (totalHrs == 0 && mins == 0) timerText.setText(ss + " sec left");
                else if (totalHrs > 0 || mins > 0) {
                    if (totalHrs == 0 && mins > 0) timerText.setText(mm + "m " + ss + "s left");
                    else timerText.setText(hh + "h " + mm + "m left");
                }
            } else timerText.setText(Objects.requireNonNull(getActivity()).getString(R.string.zero_sec_left));
        }

        @Override
        public void onFinish() {
            timerText.setText(Objects.requireNonNull(getActivity()).getString(R.string.zero_sec_left));
            if (countDownTimer != null) countDownTimer.cancel();
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            View promptView = layoutInflater.inflate(R.layout.bs_dialog_deadline_pass, null);
            // requireNonNull above already failed if the fragment had no activity, so
            // getActivity() is used directly from here on.
            Dialog dialog = new Dialog(getActivity(), 2);
            // The view returned by inflateDialogContent is used as the confirm button of the
            // deadline dialog.
            Button btnDismiss = (Button) UiHelpers.inflateDialogContent(dialog, promptView, false, R.id.btnJoinContestConfirm);
            TextView txtDeadlineMessage = promptView.findViewById(R.id.txt_deadline_message);
            txtDeadlineMessage.setText(getActivity().getString(R.string.deadline_error_message));
            btnDismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Closes both the deadline dialog and this fragment.
                    FullScreenContestDialog2.this.dismissInternal(false, false);
                }
            });

            Objects.requireNonNull(dialog.getWindow()).setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A BadTokenException, raised when the window can no longer be shown, is ignored, so
            // the deadline dialog is simply not displayed.
            try { dialog.show(); } catch (WindowManager.BadTokenException e) { }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.FullScreenDialogStyle_bs);
        // Restored values replace the constructor values; the index order must match
        // onSaveInstanceState.
        String[] values = savedInstanceState != null ? savedInstanceState.getStringArray("invite_values") : null;
        if (values != null) {
            contestCode = values[0];
            matchName = values[1];
            date = values[2];
            time = values[3];
            team1Logo = values[4];
            team2Logo = values[5];
            endDate = values[6];
            endTime = values[7];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order here defines the indices read back in onCreate.
        outState.putStringArray("invite_values", new String[]{contestCode, matchName, date, time, team1Logo, team2Logo, endDate, endTime});
    }

    @Override
    public void onDestroyView() {
        // Stops further ticks from writing into a view that is being torn down.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroyView();
    }

    public static final int NO_FLAGS = 0;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;

        // The full-screen size is applied only when a dialog exists.
        if (dialog != null) Objects.requireNonNull(dialog.getWindow()).setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kb_invite_dialog, container, false);
        ImageView codeImg = view.findViewById(R.id.imgInviteCode);
        TextView codeTxt = view.findViewById(R.id.txtContestCodeShow);
        TextView codeCopy = view.findViewById(R.id.txtCopyContestcode);
        RelativeLayout shareViaWhatsapp = view.findViewById(R.id.rlInviteCodeViaWhatsapp);
        RelativeLayout shareViaMoreOption = view.findViewById(R.id.rlInviteCodeMoreOption);
        TextView txtMatchName = view.findViewById(R.id.txtInviteMatchName);
        ImageView imgTeam1logo = view.findViewById(R.id.imgInviteTeam1logo);
        ImageView imgTeam2logo = view.findViewById(R.id.imgInviteTeam2logo);
        timerText = view.findViewById(R.id.txtInviteMatchTimer);

        // Fails fast with NullPointerException if the fragment is not attached to an activity.
        ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CLIPBOARD_SERVICE);

        codeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenContestDialog2.this.dismissInternal(false, false);
            }
        });

        codeTxt.setText(contestCode);
        txtMatchName.setText(matchName);

        String matchDeadLineDate = date;
        String matchDeadLineTime = time;

        // The deadline date and time are normalized by DisplayUtils and joined with "T" into one
        // string.
        matchDeadLineDate = DisplayUtils.toDateOnly(matchDeadLineDate);
        matchDeadLineTime = DisplayUtils.toTimeWithSeconds(matchDeadLineTime);
        matchDeadLineDate = matchDeadLineDate.concat("T").concat(matchDeadLineTime);

        String contestEndDateTime = endDate;
        String contestEndTime = endTime;

        // The end date and time are joined the same way but without normalization.
        contestEndDateTime = contestEndDateTime.concat("T").concat(contestEndTime);
        // The countdown is the match deadline minus the contest end; e.g. a deadline of 18:00:00
        // and an end of 17:00:00 on the same day give 3,600,000 ms. A zero or negative length
        // makes CountDownTimer call onFinish at once on start, showing the deadline dialog.
        long countDownTimerValue = DisplayUtils.parseIsoSecondsToMillis(matchDeadLineDate) - DisplayUtils.parseIsoSecondsToMillis(contestEndDateTime);

        countDownTimer = new ContestCountdownTimer(countDownTimerValue, 1000);
        countDownTimer.start();

        // A null logo falls back to default.png under the same Team/ path; team 1 builds that
        // fallback with a different helper than team 2.
        String team1Url = (team1Logo != null ? UiHelpers.concatQueryResult("someStringUBI", "", "Team/") + team1Logo : UiHelpers.concatQueryResultTwo("someStringUBI", "", "Team/", "default.png"));
        DisplayUtils.loadImageWithKabaddiFallback(imgTeam1logo, team1Url);

        String team2Url = team2Logo != null ? UiHelpers.concatQueryResult("someStringUBI", "", "Team/") + team2Logo : UiHelpers.concatQueryResult("someStringUBI", "", "Team/") + "default.png";
        DisplayUtils.loadImageWithKabaddiFallback(imgTeam2logo, team2Url);


        codeCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text shown in codeTxt, which was set from contestCode above.
                String codeText = codeTxt.getText().toString();
                ClipData clip = ClipData.newPlainText("contestcode", codeText);
                clipboard.setPrimaryClip(clip);
                ToastUtils.show("Contest code copy to clipboard");
            }
        });

        // Built once and shared by both share buttons.
        String message = "You've been challenged!\n"
                + "Think you can beat me? Join my Exclusive Invite-only Contest on Kabaddi for the "
                + matchName + " match and prove it!\n"
                + "Use Contest Code " + contestCode + " & join the action NOW!";

        shareViaWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                // Restricting the intent to one package sends it straight to that app with no
                // chooser.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, message);
                try {
                    //Check if package exists or not. If not then code in catch block will be called
                    FullScreenContestDialog2.this.startActivity(whatsappIntent);
                } catch (ActivityNotFoundException ex) {
                    ToastUtils.show("Whatsapp haven't been installed.");
                }
            }
        });

        shareViaMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                // The chooser lets the user pick any app that handles plain-text sends.
                FullScreenContestDialog2.this.startActivity(Intent.createChooser(shareIntent, "Share BIGSHOT Contest Code using"));
            }
        });

        return view;
    }

}
