/*
 * Shows the user's referral code, offers two ways to share an invite message containing it, and
 * requests the list of invited friends. The message string is built once in onCreate and captured
 * by both share click listeners. The friends request is sent right after the progress dialog is
 * shown, and its result goes to InviteFriendsResponseCallback, which is given this activity.
 */
package com.solrerix.bigshot.activity_general;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

import unnamed.BaseActivity4;
import unnamed.EarningsData;
import unnamed.InviteFriendsAdapter;
import unnamed.InviteFriendsResponseCallback;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class InviteFriendsActivity extends BaseActivity4 implements ViewClickListener {
    public LinearLayout noInviteListLayout;
    public InviteFriendsAdapter friendsAdapter;
    public List<EarningsData> friendsList;
    public List<EarningsData> invitedFriendsList;

    public TextView txtRefCodeShow;
    public LinearLayout whatsappInviteLayout;
    public LinearLayout moreOptionInviteLayout;
    public RecyclerView recyclerInviteFriendsList;

    public ProgressDialog progressDialog;

    /**
     * Read once when the activity object is constructed, before onCreate runs, and then shown in
     * txtRefCodeShow.
     */
    public String inviteCode = PrefsManager.getInstance().getString("Referalcode", "");

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_invite_friends);

        this.progressDialog = new ProgressDialog(this);

        TextView textView = (TextView) findViewById(R.id.MatchHeader);
        textView.setText(getString(R.string.my_referrals));

        this.txtRefCodeShow = (TextView) findViewById(R.id.txtRefCodeShow);
        this.whatsappInviteLayout = (LinearLayout) findViewById(R.id.rlInviteRefCodeViaWhatsapp);
        this.moreOptionInviteLayout = (LinearLayout) findViewById(R.id.rlInviteRefCodeMoreOption);
        this.recyclerInviteFriendsList = (RecyclerView) findViewById(R.id.recyclerInviteFriendsList);
        this.noInviteListLayout = (LinearLayout) findViewById(R.id.llNoFriendInvite);
        this.txtRefCodeShow.setText(this.inviteCode);
        // Vertical, non-reversed layout. setHasFixedSize tells the RecyclerView that changes to
        // its content will not alter its own size.
        this.recyclerInviteFriendsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recyclerInviteFriendsList.setHasFixedSize(true);
        this.recyclerInviteFriendsList.setNestedScrollingEnabled(false);

        // The orientation argument 1 is the vertical divider orientation, which draws a line
        // between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.recyclerInviteFriendsList.getContext(), 1);
        this.recyclerInviteFriendsList.addItemDecoration(dividerItemDecoration);

        // The invite message joins the fixed lead-in text, the invite code and the closing
        // sentence through UiHelpers.appendTwoStrings. It is final so both listeners below can
        // capture it.
        final String s = UiHelpers.appendTwoStrings(new StringBuilder().append("Think you can challenge me on Bigshot?\n" + "Tap\n" + "https://play.google.com/store/apps/details?id=com.solrerix.bigshot" + "\n" + "to install the app& use my invite code "), this.inviteCode, " to get 100 coins! Let the games begin");

        this.whatsappInviteLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is missing, and the catch turns that
                // into a toast.
                i.setPackage("com.whatsapp");
                i.putExtra(Intent.EXTRA_TEXT, s);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException unused) {
                    ToastUtils.show("Whatsapp haven't been installed.");
                }
            }
        });

        this.moreOptionInviteLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // No package is set here, and the chooser lets the user pick any app that accepts
                // plain text.
                Intent sharingIntent = new Intent("android.intent.action.SEND");
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, s);
                startActivity(Intent.createChooser(sharingIntent, "Share BIGSHOT Invite Code using"));
            }
        });

        if (this.progressDialog != null) {
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
        }

        // Sends the invited-friends request for the stored user id. The callback is handed this
        // activity, and no other code in this class handles the response.
        UiHelpers.getApiService("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                .getInvitedFriends(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new InviteFriendsResponseCallback(this));
    }

    @Override // unnamed.ViewClickListener
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                return;
            // Opens the fair-play rules in InfoWebViewDetails with the lowercase webview_url and
            // webview_title extras that it reads from its intent.
            case R.id.txtRulesofFairPlay:
                startActivity(new Intent(this, com.solrerix.bigshot.activity_general.InfoWebViewDetails.class).putExtra("webview_url", "http://portal.example/fairplay-web/").putExtra("webview_title", "Rules of FairPlay"));
                return;
            default:
                return;
        }
    }

}
