/*
 * Shows a full-screen dialog for sharing a contest invite code. It displays the code, the match
 * name and both team logos. The user can copy the code or send an invite message through WhatsApp
 * or a chooser, and a countdown runs toward a deadline. The eight string fields are saved as one
 * array in onSaveInstanceState and read back in onCreate in the same order. onCreateView starts an
 * InviteCountdownTimer that rewrites timerView each second, and when it finishes it opens a
 * deadline dialog whose button closes both dialogs.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.solrerix.bigshot.R;

import java.text.DecimalFormat;
import java.util.Objects;

public class InviteDialogFragment extends BaseDialogFragment {

	/**
	 * The style value passed to setStyle in onCreate.
	 */
	public static final int MODE_NONE = 0;

	/**
	 * These default to empty strings when the no-argument constructor is used, and onCreate
	 * overwrites them from saved state.
	 */
	public String contestCode = "";
	public String matchName = "";
	public String matchDate = "";
	public String matchTime = "";
	public String endDate = "";
	public String endTime = "";

	public String team1Logo = "";
	public String team2Logo = "";

	/**
	 * Assigned in onCreateView and written by both timer callbacks.
	 */
	public TextView timerView;
	/**
	 * Created and started in onCreateView and canceled in onDestroyView, so no ticks run after the
	 * view is gone.
	 */
	public InviteCountdownTimer countdownTimer;

	@Override
	public void onStart() {
		super.onStart();

		Dialog dialog = getDialog();
		if (dialog != null) {
			// The dialog fills the screen both ways. This throws if the dialog has no
			// window.
			Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	/**
	 * Used when the framework recreates the fragment; the values then come from the saved array.
	 */
	public InviteDialogFragment() {
	}

	/**
	 * The parameters take the logos before endDate and endTime, which is the same order as the
	 * saved array.
	 */
	@SuppressLint("ValidFragment")
	public InviteDialogFragment(String contestCode, String matchName, String matchDate, String matchTime,
								String team1Logo, String team2Logo,
								String endDate, String endTime) {
		this.contestCode = contestCode;
		this.matchName = matchName;
		this.matchDate = matchDate;
		this.matchTime = matchTime;
		this.team1Logo = team1Logo;
		this.team2Logo = team2Logo;
		this.endDate = endDate;
		this.endTime = endTime;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStyle(MODE_NONE, R.style.FullScreenDialogStyle_bs);
		// Restores only when a saved array exists; indexes 0 to 7 must match the order written in
		// onSaveInstanceState.
		String[] values = savedInstanceState != null ? savedInstanceState.getStringArray("invite_values") : null;
		if (values != null) {
			contestCode = values[0];
			matchName = values[1];
			matchDate = values[2];
			matchTime = values[3];
			team1Logo = values[4];
			team2Logo = values[5];
			endDate = values[6];
			endTime = values[7];
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Changing this order needs the same change to the indexes in onCreate.
		outState.putStringArray("invite_values", new String[]{contestCode, matchName, matchDate,
				matchTime, team1Logo, team2Logo, endDate, endTime});
	}

	@Override
	public void onDestroyView() {
		// countdownTimer is null if onCreateView never ran.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroyView();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		final View inflateLayout = inflater.inflate(R.layout.bs_invite_dialog, container, false);

		final ImageView imgInvitecode = (ImageView) inflateLayout.findViewById(R.id.imgInviteCode);
		final TextView txtContestCodeShow = (TextView) inflateLayout.findViewById(R.id.txtContestCodeShow);
		final TextView txtCopyContestcode = (TextView) inflateLayout.findViewById(R.id.txtCopyContestcode);
		final RelativeLayout rlInviteCodeViaWhatsapp = (RelativeLayout) inflateLayout.findViewById(R.id.rlInviteCodeViaWhatsapp);
		final RelativeLayout rlInviteCodeMoreOption = (RelativeLayout) inflateLayout.findViewById(R.id.rlInviteCodeMoreOption);

		final TextView txtInviteMatchName = (TextView) inflateLayout.findViewById(R.id.txtInviteMatchName);
		final ImageView imgInviteTeam1logo = (ImageView) inflateLayout.findViewById(R.id.imgInviteTeam1logo);
		final ImageView imgInviteTeam2logo = (ImageView) inflateLayout.findViewById(R.id.imgInviteTeam2logo);
		timerView = (TextView) inflateLayout.findViewById(R.id.txtInviteMatchTimer);

		final FragmentActivity baseActivity = getActivity();
		// requireNonNull throws if the fragment is not attached to an activity.
		ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(baseActivity).getSystemService(Context.CLIPBOARD_SERVICE);


		imgInvitecode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Tapping the code image closes the invite dialog.
				dismiss();

			}
		});

		txtContestCodeShow.setText(contestCode);
		txtInviteMatchName.setText(matchName);

		//Deadline timer
		String cutDateOnly = DisplayUtils.toDateOnly(matchDate);
		// The deadline string is the date part of matchDate, then "T", then matchTime with
		// seconds.
		String deadLineCutTime = DisplayUtils.toTimeWithSeconds(matchTime);
		String deadLineDateTime = cutDateOnly.concat("T").concat(deadLineCutTime);
		
		
		// The countdown length is the deadline in millis minus endDate and endTime joined and
		// parsed the same way; for example, a deadline 90 seconds after that instant gives 90000.
		long diffMillis = DisplayUtils.parseIsoSecondsToMillis(deadLineDateTime) - DisplayUtils.parseIsoSecondsToMillis(endDate.concat("T").concat(endTime));
		// Ticks every 1000 ms; if diffMillis is zero or negative, CountDownTimer.start calls
		// onFinish at once, so the deadline dialog appears right away.
		countdownTimer = new InviteCountdownTimer(diffMillis, 1000);
		countdownTimer.start();

		//load team logo image
		DisplayUtils.loadImageWithLogoFallback(imgInviteTeam1logo,
				team1Logo != null ? UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat(team1Logo)
				: UiHelpers.concatQueryResultTwo("someStringUBI", "", "TeamLogo/", "default.png"));

		// A null logo name falls back to default.png under the TeamLogo/ path; the first logo
		// builds that fallback with concatQueryResultTwo and the second with concat.
		DisplayUtils.loadImageWithLogoFallback(imgInviteTeam2logo,
				team2Logo != null ? UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat(team2Logo)
				: UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat("default.png"));


		//copy contest code
		txtCopyContestcode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies the text shown in the view, which was set from contestCode above.
				ClipData clip = ClipData.newPlainText("contestcode", txtContestCodeShow.getText().toString());
				clipboard.setPrimaryClip(clip);
				ToastUtils.show("Contest code copy to clipboard");

			}
		});

		// Built once per view and shared by both share buttons, with matchName and contestCode
		// placed inside the message.
		final String inviteMessage = UiHelpers.appendTwoStrings(new StringBuilder()
				.append("You've been challenged!\nThink you can beat me? Join my Exclusive Invite-only Contest on Bigshot for the ")
				.append(matchName).append(" match and prove it!\nUse Contest Code "), contestCode, " & join the action NOW!");

		//Whatsapp
		rlInviteCodeViaWhatsapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
				whatsappIntent.setType("text/plain");
				// setPackage limits the send to WhatsApp only; if it is not installed,
				// startActivity throws ActivityNotFoundException and a toast is shown instead.
				whatsappIntent.setPackage("com.whatsapp");
				whatsappIntent.putExtra(Intent.EXTRA_TEXT, inviteMessage);
				try {
					startActivity(whatsappIntent);
				} catch (ActivityNotFoundException ex) {
					ToastUtils.show("Whatsapp haven't been installed.");
				}

			}
		});

		//Other share means
		rlInviteCodeMoreOption.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, inviteMessage);
			// The chooser lets the user pick any app that accepts a plain-text send.
			startActivity(Intent.createChooser(sharingIntent, "Share BIGSHOT Contest Code using"));

			}
		});

		return inflateLayout;
	}


	//Invite Contest CountDown Timer
	public class InviteCountdownTimer extends CountDownTimer {

		/**
		 * startTime is the total countdown in milliseconds and interval is the tick period, both
		 * passed directly to CountDownTimer.
		 */
		public InviteCountdownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			// requireNonNull throws if the fragment has been detached by the time the timer ends.
			timerView.setText(Objects.requireNonNull(getActivity()).getString(R.string.zero_sec_left));
			if (countdownTimer != null) {
				countdownTimer.cancel();
			}

			// contest deadline pop up
			final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.bs_dialog_deadline_pass, null);

			final Dialog dialogBuilder = new Dialog(getActivity(), 2);

			// The helper is given the dialog, the inflated view and the button id, and its result
			// is cast to the confirm button.
			final Button btnJoinContestConfirm = (Button) UiHelpers.inflateDialogContent(dialogBuilder,dialogView,false,R.id.btnJoinContestConfirm);

			final TextView TxtDeadlineMessage = (TextView) dialogView.findViewById(R.id.txt_deadline_message);
			TxtDeadlineMessage.setText(getActivity().getString(R.string.deadline_error_message));


			btnJoinContestConfirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Closes the deadline dialog first, then the invite dialog itself.
					dialogBuilder.dismiss();
					dismiss();

				}
			});

			// The deadline dialog fills the screen; this throws if the dialog has no window.
			Objects.requireNonNull(dialogBuilder.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			// show throws BadTokenException when the activity window is no longer valid; it is
			// caught, so the dialog is simply not shown.
			try {
				dialogBuilder.show();
			} catch (WindowManager.BadTokenException e) {
			}
		}


		@Override
		public void onTick(long millisInFuture) {

			// Worked example with 93784000 ms: days 1, seconds 93784 % 60 = 4, minutes 1563 % 60 =
			// 3, hours 26 % 24 = 2, and more_hours 26; because days > 0, it shows "1 days left".
			if (millisInFuture > 0) {
				long days = (int) (millisInFuture / (1000 * 60 * 60 * 24));
				long seconds = (int) (millisInFuture / 1000);
				seconds = seconds % 60;
				long minutes = millisInFuture / (1000 * 60);
				minutes = minutes % 60;
				long hours = millisInFuture / (1000 * 60 * 60);
				hours = hours % 24;

				long more_hours = hours + (days * 24);
				// Pads to two digits, so 5 becomes "05".
				DecimalFormat decimalFormat = new DecimalFormat("00");

				final String daytext = String.valueOf(days);
				final String secondtext = decimalFormat.format(seconds);
				final String minutetext = decimalFormat.format(minutes);
				final String hourstext = decimalFormat.format(more_hours);

				// Since any full day is caught here, more_hours is below 24 in the later branches;
				// 3723000 ms shows "01h 02m left" and 125000 ms shows "02m 05s left".
				if (days > 0) {

					timerView.setText(UiHelpers.newStringBuilderWith(daytext).append(" days left").toString());

				} else if (more_hours == 0 && minutes == 0) {
					// With no hours or minutes left, only seconds show; for example, 45000 ms
					// shows "45 sec left".
					timerView.setText(UiHelpers.newStringBuilderWith(secondtext).append(" sec left").toString());
				} else if (more_hours == 0 && minutes > 0) {
					timerView.setText(UiHelpers.newStringBuilderTriple(minutetext, "m ", secondtext).append("s left").toString());
				} else {
					timerView.setText(UiHelpers.concatFourStrings(hourstext, "h ", minutetext, "m left"));
				}
			} else {

				timerView.setText(Objects.requireNonNull(getActivity()).getString(R.string.zero_sec_left));
			}

		}

	}

}
