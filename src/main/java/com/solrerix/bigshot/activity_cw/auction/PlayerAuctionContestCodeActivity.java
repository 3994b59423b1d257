/*
 * Lets the user join a player-auction private contest by code. onCreate sets the header and
 * code-type labels, and the join button sends the entered code to the join endpoint.
 * AuctionJoinCallback3 receives the response together with the activity and the code. Both the
 * join and back buttons hide the keyboard first. showRequestError turns a failed request into a
 * red toast.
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

import unnamed.AuctionJoinCallback3;
import unnamed.BaseActivity4;
import unnamed.ContestInfo2;
import unnamed.DisplayUtils;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class PlayerAuctionContestCodeActivity extends BaseActivity4 implements ViewClickListener {


    public TextView headerText, txtCodeType;
    public EditText ed_contest_code;
    public List<ContestInfo2> contestList;
    public ProgressDialog progressDialog;

    /**
     * Static and given the activity explicitly, so it can be called without an instance method;
     * both messages use red.
     */
    public static void showRequestError(PlayerAuctionContestCodeActivity activity, Throwable e) {
        // network failures get their own message, timeouts count as generic errors
        int color;
        String message;
        if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
            color = activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_contest_code);
        headerText = findViewById(R.id.MatchHeader);
        headerText.setText(getString(R.string.contestcode));
        progressDialog = new ProgressDialog(PlayerAuctionContestCodeActivity.this);
        TextInputLayout input_contest_code = findViewById(R.id.input_contest_code);
        ed_contest_code = findViewById(R.id.ed_contest_code);
        txtCodeType = findViewById(R.id.txtCodeType);
        txtCodeType.setText(getString(R.string.player_auction_caps));

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.btnjoinContestCode:
                DisplayUtils.hideKeyboard(this,ed_contest_code);
                // An empty field shows an orange prompt and sends no request.
                if (UiHelpers.isEditTextEmpty(ed_contest_code)) {
                    ToastUtils.show("Enter contest code", getResources().getColor(R.color.orange_1));
                } else {
                    String contestCode = ed_contest_code.getText().toString();

                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }

                    // Only the contest code, the stored user_id and a fixed 1 carry values; the
                    // other arguments are empty strings and zeros.
                    UiHelpers.createApiService("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                            .confirmPlayerAuctionPrivateContestJoin("", 0, 0, 0, 0, contestCode, "","",
                                    PrefsManager.getInstance().getString("user_id", ""), 1)
                            .enqueue(new AuctionJoinCallback3(this, contestCode));

                }
                break;

            // The keyboard is hidden before finish so it does not stay open after this screen
            // closes.
            case R.id.imgHeaderBack:
                DisplayUtils.hideKeyboard(this,ed_contest_code);
                finish();
                break;
            default:
                break;
        }
    }


}
