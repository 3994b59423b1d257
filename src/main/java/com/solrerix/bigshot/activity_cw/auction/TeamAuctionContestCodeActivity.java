/*
 * Lets the user type a private contest code for a team-auction match and submit it. onCreate binds
 * the header, the code field and the code-type label, and creates the progress dialog. onViewClick
 * either closes the screen or, for the join button, checks the field, shows the dialog and sends
 * the code with the stored user id through confirmAuctionPrivateContestJoin. The reply goes to
 * JoinContestCallback12, and showError is a static helper that turns a failed request into a red
 * toast.
 */
package com.solrerix.bigshot.activity_cw.auction;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Objects;

import unnamed.BaseActivity4;
import unnamed.ContestInfo2;
import unnamed.DisplayUtils;
import unnamed.JoinContestCallback12;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class TeamAuctionContestCodeActivity extends BaseActivity4 implements ViewClickListener {
    public EditText codeInput;
    public List<ContestInfo2> contests;
    public ProgressDialog progressDialog;
    public TextView headerText;
    public TextView codeTypeText;

    /**
     * Only an IOException that is not a SocketTimeoutException is reported as a connection
     * problem; a timeout or any other throwable gets the generic text. Both branches use red, so
     * only the message differs.
     */
    public static void showError(TeamAuctionContestCodeActivity activity, Throwable throwable) {
        Objects.requireNonNull(activity);
        int msg_colour;
        String msg_text;
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            msg_colour = activity.getResources().getColor(R.color.red);
            msg_text = "Please check your internet connection..";
        } else {
            msg_colour = activity.getResources().getColor(R.color.red);
            msg_text = "Oops something went wrong";
        }
        ToastUtils.show(msg_text, msg_colour);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                DisplayUtils.hideKeyboard(this, codeInput);
                finish();
                return;
            case R.id.btnjoinContestCode:
                DisplayUtils.hideKeyboard(this, codeInput);
                // An empty field stops here with an orange toast, before any dialog is shown or
                // request is sent.
                if (UiHelpers.isEditTextEmpty(codeInput)) {
                    ToastUtils.show("Enter contest code", getResources().getColor(R.color.orange_1));
                    return;
                }
                // The same empty string is the fallback for the stored header value and fills
                // several of the request's string arguments.
                String str = "";
                final String textFromInput = codeInput.getText().toString();
                ProgressDialog dialog = this.progressDialog;
                // Touches outside cannot dismiss the dialog while the request is in flight.
                if (dialog != null) {
                    dialog.setMessage("Loading...");
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                }
                // The request gets the entered code and the stored user id, with the four zeros
                // and the trailing 1 passed as they are. The callback receives this activity and
                // the code so it can act on the reply.
                UiHelpers.createPairEntry("someStringUC", str, PrefsManager.getInstance().getString("someStringH", str)).
                        confirmAuctionPrivateContestJoin(str, 0, 0, 0, 0, textFromInput, str, str, PrefsManager.getInstance().getString("user_id", ""), 1).
                        enqueue(new JoinContestCallback12(this, textFromInput));
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_contest_code);
        this.headerText = (TextView) findViewById(R.id.MatchHeader);
        this.headerText.setText(getString(R.string.contestcode));
        this.progressDialog = new ProgressDialog(this);
        TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.input_contest_code);
        // Must be bound before any click, since both buttons pass it to hideKeyboard.
        codeInput = (EditText) findViewById(R.id.ed_contest_code);
        this.codeTypeText = (TextView) findViewById(R.id.txtCodeType);

        // The contest-code layout is shared with the match-play code screen; this label marks it
        // as the team-auction one.
        this.codeTypeText.setText(getString(R.string.team_auction));
    }
}
