/*
 * Full-screen dialog that shows a private contest code for one match and counts down to the match
 * start. The user can copy the code, share an invite text through WhatsApp, or pick an app from a
 * chooser. Eight strings describe the invite. They come from the argument constructor or, after
 * recreation, from the "invite_values" array that onSaveInstanceState writes and onCreate reads
 * back. onCreateView works out the time left and starts the inner timer, which writes to timerView
 * every second. onDestroyView cancels the timer. When the timer finishes, a second dialog opens
 * whose button closes both dialogs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solrerix.bigshot.R;

import java.util.Objects;

public class InviteDialogFragment3 extends BaseDialogFragment {

    /**
     * These start as empty strings. The constructor or onCreate can still set them to null, and
     * the logo code checks for that.
     */
    public String contestCode = "";
    public String matchName = "";
    public String matchDate = "";
    public String matchTime = "";
    public String currentDate = "";
    public String currentTime = "";
    public String team1Logo = "";
    public String team2Logo = "";

    /**
     * Created in onCreateView, which first cancels any earlier timer. It is cancelled again in
     * onDestroyView.
     */
    public ContestCountdownTimer countDownTimer;
    public TextView timerView;

    /**
     * Passed to setStyle as the style value. The theme is given as a separate argument.
     */
    public static final int NO_FLAGS = 0;

    /**
     * Used when the framework recreates the fragment. The invite values then come only from the
     * state saved in onCreate's bundle.
     */
    public InviteDialogFragment3() {
    }

    /**
     * This constructor is not called on recreation, so these values survive only through
     * onSaveInstanceState.
     */
    @SuppressLint("ValidFragment")
    public InviteDialogFragment3(String code, String matchName, String date, String matchTime,
                                String team1Logo, String team2Logo, String currentDate, String currentTime) {

        this.contestCode = code;
        this.matchName = matchName;
        this.matchDate = date;
        this.matchTime = matchTime;
        this.team1Logo = team1Logo;
        this.team2Logo = team2Logo;
        this.currentDate = currentDate;
        this.currentTime = currentTime;
    }

    /**
     * Stretches the dialog window to fill the screen after super.onStart. A dialog without a
     * window throws NullPointerException here.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog;
        dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(window);
            window.setLayout(MATCH_PARENT, MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(NO_FLAGS, R.style.FullScreenDialogStyle_cw);
        // Restores the values only from an array with exactly eight entries, using the indexes
        // onSaveInstanceState writes. Otherwise the constructor values are kept.
        String[] values = bundle != null ? bundle.getStringArray("invite_values") : null;
        if (values != null && values.length == 8) {
            contestCode = values[0];
            matchName = values[1];
            matchDate = values[2];
            matchTime = values[3];
            team1Logo = values[4];
            team2Logo = values[5];
            currentDate = values[6];
            currentTime = values[7];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The array order here must match the indexes that onCreate reads.
        outState.putStringArray("invite_values", new String[]{contestCode, matchName, matchDate,
                matchTime, team1Logo, team2Logo, currentDate, currentTime});
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer before the view goes keeps onTick and onFinish from writing to a
        // detached timerView or opening a dialog later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.cw_invite_dialog, container, false);
        ImageView inviteCodeAlert = (ImageView) v.findViewById(R.id.imgInviteCode);
        final TextView contestCodeTxt = (TextView) v.findViewById(R.id.txtContestCodeShow);
        final TextView copyCodeTxt = (TextView) v.findViewById(R.id.txtCopyContestcode);
        final RelativeLayout whatsAppBtn = (RelativeLayout) v.findViewById(R.id.rlInviteCodeViaWhatsapp);
        final RelativeLayout moreBtn = (RelativeLayout) v.findViewById(R.id.rlInviteCodeMoreOption);
        TextView matchNameTxt = (TextView) v.findViewById(R.id.txtInviteMatchName);
        ImageView team1Logo = (ImageView) v.findViewById(R.id.imgInviteTeam1logo);
        ImageView team2Logo = (ImageView) v.findViewById(R.id.imgInviteTeam2logo);

        timerView = (TextView) v.findViewById(R.id.txtInviteMatchTimer);

        // Throws if the fragment is not attached. The clipboard service is looked up once here and
        // reused by the copy listener.
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        inviteCodeAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        contestCodeTxt.setText(contestCode);
        matchNameTxt.setText(matchName);

        // Joins date and time with "T" for both the match start and the current moment, then
        // parses each to milliseconds. diff is match start minus now.
        String modifiedMatchDate = DisplayUtils.toDateOnly(matchDate).concat("T").concat(DisplayUtils.toTimeWithSeconds(matchTime));

        String ct = currentDate.concat("T").concat(currentTime);

        // A diff of zero or less makes CountDownTimer.start call onFinish right away, which opens
        // the deadline dialog at once.
        long diff = DisplayUtils.parseIsoSecondsToMillis(modifiedMatchDate) - DisplayUtils.parseIsoSecondsToMillis(ct);

        // Cancels a timer left from an earlier view, so two timers never write to timerView.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once per second for diff milliseconds.
        countDownTimer = new ContestCountdownTimer(diff, 1000);
        countDownTimer.start();

        // Each logo URL is a shared prefix plus "Team/" plus the logo file name. A null name falls
        // back to "default.png".
        final String SUFFIX_TEAM_LOGO = "someStringUCI";
        // this.team1Logo is the stored file name. The local team1Logo is the ImageView that hides
        // the field.
        boolean isDefaultLogo = (this.team1Logo == null);
        if (!isDefaultLogo) {
            ImageView imageView = team1Logo;
            String partWithResultThree = UiHelpers.concatQueryResult(SUFFIX_TEAM_LOGO, "", "Team/");
            String url = partWithResultThree.concat(this.team1Logo);
            DisplayUtils.loadImageWithLogoFallback(imageView, url);
        } else {
            ImageView imageView = team1Logo;
            String value = "default.png";
            String partThree = UiHelpers.concatQueryResultTwo(SUFFIX_TEAM_LOGO, "", "Team/", value);
            DisplayUtils.loadImageWithLogoFallback(imageView, partThree);
        }

        isDefaultLogo = (this.team2Logo == null);
        if (!isDefaultLogo) {
            ImageView imageView = team2Logo;
            String partWithResultThree2 = UiHelpers.concatQueryResult(SUFFIX_TEAM_LOGO, "", "Team/");
            String url = partWithResultThree2.concat(this.team2Logo);
            DisplayUtils.loadImageWithLogoFallback(imageView, url);
        } else {
            ImageView imageView = team2Logo;
            String value = "default.png";
            String url = UiHelpers.concatQueryResult(SUFFIX_TEAM_LOGO, "", "Team/").concat(value);
            DisplayUtils.loadImageWithLogoFallback(imageView, url);
        }

        // Copies the code text currently shown, not the field. Without a clipboard service the
        // copy is skipped, but the toast still appears.
        copyCodeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData clip = ClipData.newPlainText("contestcode", contestCodeTxt.getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                ToastUtils.show("Contest code copy to clipboard");

            }
        });

        // Built once from the current match name and code, and shared by both share buttons.
        String shareText = (new StringBuilder("You've been challenged!\nThink you can beat me? Join my Exclusive Invite-only")).append(" Contest on Bigshot for the ").append(matchName).append(" match and prove it!\nUse Contest Code ").append(contestCode).append(" & join the action NOW!").
                toString();

        // Targets the WhatsApp package directly. If that app is missing, startActivity throws
        // ActivityNotFoundException, which is caught to show a toast.
        whatsAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                try {
                    startActivity(whatsappIntent);

                } catch (ActivityNotFoundException ex) {
                    ToastUtils.show("Whatsapp haven't been installed.");
                }

            }
        });

        // The chooser lists every app that handles plain-text sends, so no
        // ActivityNotFoundException handling is used here.
        moreBtn.setOnClickListener(new View.OnClickListener() {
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
     * Inner, non-static class, so it reaches the fragment's getActivity, timerView, countDownTimer
     * and dismiss.
     */
    public class ContestCountdownTimer extends CountDownTimer {

        public ContestCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Shows zero time left, then opens a full-screen deadline dialog whose button closes that
         * dialog and this fragment. getActivity must be non-null here, or this throws.
         */
        @Override
        public void onFinish() {
            Activity activity = getActivity();
            Objects.requireNonNull(activity);
            timerView.setText(activity.getString(R.string.zero_sec_left));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            final View dialogView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.cw_dialog_deadline_pass, null);
            final Dialog alertDialog = new Dialog(getActivity(), 2);

            Button btnOk = (Button) UiHelpers.inflateDialogContent(alertDialog, dialogView, false, R.id.btnJoinContestConfirm);

            TextView deadlineTxt = (TextView) dialogView.findViewById(R.id.txt_deadline_message);
            deadlineTxt.setText(getActivity().getString(R.string.deadline_error_message));

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    dismiss();
                }
            });
            Window window = alertDialog.getWindow();
            Objects.requireNonNull(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Catches BadTokenException, which Android throws when the activity's window is gone
            // by the time the timer ends, so a late finish does not crash.
            try {
                alertDialog.show();
            } catch (WindowManager.BadTokenException ex) {
            }
        }

        /**
         * Picks a format from the total whole minutes left: under 1 shows seconds, under 60 shows
         * minutes and seconds, under 720 shows hours and minutes, under 2880 shows total hours,
         * and anything else shows days. Example: 3,723,000 ms gives hours 1, minutes 2, seconds 3
         * and mins 62, so the text is "1h 2m left".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            StringBuilder builder = new StringBuilder();
            if (millisUntilFinished > 0) {
                long finalLeft = millisUntilFinished;

                int days = (int) (finalLeft / (1000 * 60 * 60 * 24));
                int hours = (int) ((finalLeft / (1000 * 60 * 60)) % 24);
                // Turns hours into total hours rather than hours within the day. Example:
                // 93,600,000 ms gives days 1 and hours 2, so hours 26 and mins 1560, which shows
                // "26 hrs left".
                hours = days * 24 + hours;
                int minutes = (int) ((finalLeft / (1000 * 60)) % 60);
                int seconds = (int) (finalLeft / 1000) % 60;

                builder.setLength(0);
                String daysStr = String.valueOf(days);
                String secsStr = String.valueOf(seconds);
                String minStr = String.valueOf(minutes);

                // whole minutes left in total
                int mins = (int) (finalLeft / 1000 / 60);

                String hoursStr = String.valueOf(hours);
                if (mins == 0) {
                    String finalText = builder.append(secsStr).append(" sec left").toString();
                    timerView.setText(finalText);
                } else if ((mins < 60) && (mins >= 1)) {
                    String finalText = builder.append(minStr).append("m ").
                            append(secsStr).append("s left").toString();
                    timerView.setText(finalText);
                } else if ((mins < 720) && (mins >= 60)) {
                    String finalText = builder.append(hoursStr).
                            append("h ").append(minStr).append("m left").toString();
                    timerView.setText(finalText);
                } else if ((mins < 2880) && (mins >= 720)) {
                    String finalText = builder.append(hoursStr).append(" hrs left").toString();
                    timerView.setText(finalText);
                } else {
                    // Reached only when mins is at least 2880, so the count shown is always 2 days
                    // or more, for example "2 days left".
                    String finalText = daysStr.concat(" days left");
                    timerView.setText(finalText);
                }
            } else {
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                timerView.setText(activity.getString(R.string.zero_sec_left));
            }
        }


    }
}
