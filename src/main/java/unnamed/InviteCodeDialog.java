/*
 * Full-screen dialog fragment that shows a contest code and a match name. The user can close it,
 * copy the code to the clipboard, or share an invite text through one fixed messaging package or
 * through a system chooser. Both strings come from the constructor and are written to the
 * instance-state bundle. onCreate reads them back when the framework recreates the fragment
 * through the no-argument constructor. onCreateView fills the views from these strings and builds
 * one share text that both share buttons use.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

public class InviteCodeDialog extends BaseDialogFragment {

    public static final int DEFAULT_MODE;
    /**
     * These start as empty strings, so a fragment made with the no-argument constructor and no
     * saved state shows blank text.
     */
    public String contestCode = "";
    public String matchName = "";

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog is null when the fragment is not shown as a dialog, and then this step is
            // skipped. Otherwise the window is stretched to fill the screen in both directions,
            // and requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Values passed here are not restored by the framework on recreation; onSaveInstanceState and
     * onCreate carry them over instead.
     */
    @SuppressLint("ValidFragment")
    public InviteCodeDialog(final String contestCode, final String matchName) {
            this.contestCode = contestCode;
            this.matchName = matchName;
    }

    public InviteCodeDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on recreation. The current values serve as defaults, so a missing key
        // keeps the empty string or whatever the constructor set.
        if (savedInstanceState != null) {
            contestCode = savedInstanceState.getString("contestCode", contestCode);
            matchName = savedInstanceState.getString("matchName", matchName);
        }
        // The style has to be set before the dialog is created, which is why it is set here; 0 is
        // the normal dialog style.
        setStyle(0, R.style.FullScreenDialogStyle_cw);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("contestCode", contestCode);
        outState.putString("matchName", matchName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inviteCodeDialog = inflater.inflate(R.layout.cw_invite_auction_dialog, container,false);
        ImageView imgInviteCode = inviteCodeDialog.findViewById(R.id.imgInviteCode);
        TextView txtDialogAuctionType = inviteCodeDialog.findViewById(R.id.txtDialogAuctionType);
        TextView txtContestCodeShow = inviteCodeDialog.findViewById(R.id.txtContestCodeShow);
        TextView txtCopyContestCode = inviteCodeDialog.findViewById(R.id.txtCopyContestcode);
        RelativeLayout rlInviteCodeViaWhatsapp = inviteCodeDialog.findViewById(R.id.rlInviteCodeViaWhatsapp);
        RelativeLayout rlInviteCodeMoreOption = inviteCodeDialog.findViewById(R.id.rlInviteCodeMoreOption);
        TextView txtInviteMatchName = inviteCodeDialog.findViewById(R.id.txtInviteMatchName);
        txtDialogAuctionType.setText("Player Auction");
        // Throws NullPointerException if requireActivity() returns null when the view is built.
        ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(requireActivity()).getSystemService(Context.CLIPBOARD_SERVICE);

        imgInviteCode.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                // The close icon only dismisses the dialog; nothing is copied or shared.
                InviteCodeDialog.this.dismiss();
            }
        });

        txtContestCodeShow.setText(contestCode);
        txtInviteMatchName.setText(matchName);

        txtCopyContestCode.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Copies the text the view shows, which is the contest code set above.
                ClipData clip = ClipData.newPlainText("contestcode", txtContestCodeShow.getText().toString());
                    // If the clipboard service is null, nothing is copied, but the toast below
                    // still shows.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                }
                ToastUtils.show("Contest code copy to clipboard");
            }
        });

        // Built once when the view is created, so both share buttons send the values as they were
        // then. For example, match "A vs B" and code "X1" give "...for the A vs B match and prove
        // it!\nUse Contest Code X1 & join the action NOW!".
        String shareText =new StringBuilder()
                .append("You've been challenged!\nThink you can beat me? Join my Exclusive Invite-only Contest on Bigshot for the ")
                .append(matchName)
                .append(" match and prove it!\nUse Contest Code ")
                .append(contestCode)
                .append(" & join the action NOW!").toString();
        rlInviteCodeViaWhatsapp.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                // The intent is limited to one package. If that package is not installed,
                // startActivity throws ActivityNotFoundException, which is caught below to show a
                // toast.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT,shareText);
                try {
                    InviteCodeDialog.this.startActivity(whatsappIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    ToastUtils.show("Whatsapp haven't been installed.");
                }
            }
        });
        rlInviteCodeMoreOption.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT,shareText);
                // The chooser lets the user choose among the apps that accept plain-text sends.
                InviteCodeDialog.this.startActivity(Intent.createChooser(sendIntent, "Share BIGSHOT Contest Code using"));
            }
        });
        return inviteCodeDialog;
    }
}
