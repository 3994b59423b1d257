/*
 * Shows a full-screen dialog for sharing a contest invite. It displays the contest code and match
 * name, copies the code to the clipboard, and shares a prepared message either straight to
 * WhatsApp or through the system share chooser. The two-argument constructor supplies the code and
 * name. They are written to the saved instance state and read back, so a dialog recreated through
 * the no-argument constructor still has them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.Objects;

public class InviteDialogFragment2 extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Both default to empty strings, which is what the views show when no value was passed or
     * restored.
     */
    public String contestCode = "", matchName = "";


    @Override
    public void onStart() {
        super.onStart();
        // The window is stretched to the full width and height. With no dialog nothing changes,
        // and a dialog without a window throws NullPointerException.
        if (getDialog() != null) {
            // set dialog layout
            Objects.requireNonNull(getDialog().getWindow())
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Values are held in fields and the saved state; the lint check for fragments with an
     * argument-taking constructor is suppressed.
     */
    @SuppressLint("ValidFragment")
    public InviteDialogFragment2(String inviteCode, String matchName) {
        this.contestCode = inviteCode;
        this.matchName = matchName;
    }

    /**
     * When Android recreates the fragment it uses this constructor, and the values then come back
     * in onCreate from the saved state.
     */
    public InviteDialogFragment2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field is the default, so a missing key keeps the value the constructor
            // set.
            contestCode = savedInstanceState.getString("contestCode", contestCode);
            matchName = savedInstanceState.getString("matchName", matchName);
        }
        // The style is set in onCreate, before the dialog is built, so the full-screen theme
        // applies to it; 0 is DialogFragment.STYLE_NORMAL.
        setStyle(0, R.style.FullScreenDialogStyle_cw);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putString("contestCode", contestCode);
        outState.putString("matchName", matchName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_invite_auction_dialog, container, false);

        ImageView imgcancel =  view.findViewById(R.id.imgInviteCode);
        TextView txtauctionType =  view.findViewById(R.id.txtDialogAuctionType);
        final TextView txtcontestcode =  view.findViewById(R.id.txtContestCodeShow);
        TextView txtCopy =  view.findViewById(R.id.txtCopyContestcode);
        RelativeLayout imgInviteViaWhatsapp =  view.findViewById(R.id.rlInviteCodeViaWhatsapp);
        RelativeLayout imgInviteCodeMoreOption =  view.findViewById(R.id.rlInviteCodeMoreOption);
        TextView matchNametext =  view.findViewById(R.id.txtInviteMatchName);

        // The type label is fixed text and does not come from any field.
        txtauctionType.setText("Team Auction");

        // requireNonNull throws if no activity is attached yet. The clipboard service is fetched
        // once here and reused by the copy listener.
        final ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CLIPBOARD_SERVICE);

        imgcancel.setOnClickListener(v -> dismiss());

        txtcontestcode.setText(contestCode);
        matchNametext.setText(matchName);

        // Copies the text shown in the view, which is contestCode as set above; the toast appears
        // even when no clipboard service was found.
        txtCopy.setOnClickListener(v -> {
            ClipData clip = ClipData.newPlainText("contestcode", txtcontestcode.getText().toString());
            if (clipboard != null)
                clipboard.setPrimaryClip(clip);
            ToastUtils.show("Contest code copy to clipboard");
        });

        // The share text is built once, from the field values at the time the view is created, and
        // both share buttons reuse it.
        final String shareText = UiHelpers.appendTwoStrings(new StringBuilder()
                .append("You've been challenged!\nThink you can beat me? Join my Exclusive Invite-only Contest on Playmore for the ")
                .append(matchName).append(" match and prove it!\nUse Contest Code "), contestCode, " & join the action NOW!");

        imgInviteViaWhatsapp.setOnClickListener(v -> {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");

            // setPackage limits the intent to WhatsApp. If that app is absent, startActivity
            // throws ActivityNotFoundException, which is shown as a toast.
            try {
                waIntent.setPackage("com.whatsapp");
                waIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(waIntent);

            } catch (ActivityNotFoundException e) {
                ToastUtils.show("Whatsapp haven't been installed.");
            }
        });

        // The chooser lets the user pick any app that accepts plain text; this path does not catch
        // exceptions.
        imgInviteCodeMoreOption.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share PLAYMORE Contest Code using"));
        });

        return view;
    }
}
