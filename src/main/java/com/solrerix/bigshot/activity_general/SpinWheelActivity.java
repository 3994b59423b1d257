/*
 * Loads the wheel's slices and the user's spin state from the server. It then shows either the
 * spin image, with a server-chosen prize index, or a countdown to the next allowed spin. Tapping
 * the spin image rotates the wheel to that index. When the wheel reports the slice it stopped on,
 * sendSpin claims the bonus and a dialog offers to double it. When the countdown ends,
 * loadWheelData runs again and the cycle repeats, with prizeIndex, wheelItems, countDownTimer and
 * progressDialog as the state these steps share.
 */
package com.solrerix.bigshot.activity_general;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.RewardedVideoAd;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.customview.luckywheel.LuckyWheelView;
import com.solrerix.bigshot.customview.luckywheel.PielView;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse4;
import unnamed.ApiResponse9;
import unnamed.BaseActivity4;
import unnamed.DismissClickListener6;
import unnamed.PrefsManager;
import unnamed.RewardedAd;
import unnamed.SpinRewardCallback;
import unnamed.SpinWheelClickListener;
import unnamed.ToastUtils;
import unnamed.TrackedValue;
import unnamed.ViewClickListener;

public class SpinWheelActivity extends BaseActivity4 implements ViewClickListener {

    public static final int DEFAULT_VALUE = 0;
    public TextView headerText,timerText;
    public ProgressDialog progressDialog;
    public LuckyWheelView luckyWheel;
    public RelativeLayout wheelLayout;
    public ImageView spinImage;
    public String userId = "";
    /**
     * Slice index the next spin lands on. Only a successful load where the user may spin sets it;
     * otherwise it stays 0.
     */
    public int prizeIndex = 0;
    public RewardedAd rewardedAd;
    /**
     * At most one timer runs at a time. Each load cancels the previous timer before starting a new
     * one, and onDestroy cancels the current one.
     */
    public WheelCountDownTimer countDownTimer;
    public RewardedVideoAd rewardedVideoAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_spin_wheel);

        headerText = findViewById(R.id.MatchHeader);
        headerText.setText(getString(R.string.spin_the_wheel));

        progressDialog = new ProgressDialog(this);
        luckyWheel = findViewById(R.id.luckyWheel);
        wheelLayout = findViewById(R.id.llSpinWheel);
        spinImage = findViewById(R.id.imgSpin);
        timerText = findViewById(R.id.txtTimerSpin);

        luckyWheel.setRound(10);
        // Fires once the wheel stops. It claims the landed index with spin config 0 and opens the
        // double-up dialog at the same moment, without waiting for the claim reply.
        luckyWheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                sendSpin(SpinWheelActivity.this, String.valueOf(index), DEFAULT_VALUE);
                // The won slice can be doubled up with a rewarded video (SpinWheelClickListener)
                Dialog doubleUp = new Dialog(SpinWheelActivity.this);
                doubleUp.setContentView(R.layout.cw_dialog_spin_double_up);
                // Only the double-up listener receives the slice index; the close listener gets
                // just the dialog to dismiss.
                doubleUp.findViewById(R.id.btnSpinDoubleUp).setOnClickListener(new SpinWheelClickListener(SpinWheelActivity.this, doubleUp, String.valueOf(index)));
                doubleUp.findViewById(R.id.btnSpinClose).setOnClickListener(new DismissClickListener6(SpinWheelActivity.this, doubleUp));
                doubleUp.show();
            }
        });
        // Touch is turned off on the wheel; in this class, rotation is started only from the
        // imgSpin click.
        luckyWheel.setTouchEnabled(false);
        loadWheelData();
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops later ticks from writing to timerText and keeps onFinish from
        // reloading after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Rebuilt on each successful load. It is cleared first, so a reload after the countdown does
     * not add the slices twice.
     */
    public List<TrackedValue> wheelItems = new ArrayList<>();

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.imgHeaderBack:
                finish();
                break;

            case R.id.imgSpin:
                // Rotate the wheel to the prize index
                PielView pielView = luckyWheel.pielView;
                new Random();
                // prizeIndex is the index from the latest load in which the user was active.
                pielView.rotateTo(prizeIndex, 0, true);
                break;
        }
    }

    /**
     * Shows the time left as hours:minutes:seconds, with whole days folded into the hours, and
     * reloads the wheel when time runs out.
     */
    public class WheelCountDownTimer extends CountDownTimer {
        public WheelCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                // Example: 90,061,000 ms gives days 1, hours 1, minutes 1 and seconds 1. The hours
                // then become 1 * 24 + 1 = 25, so the text reads "25:01:01". Hour counts of 100 or
                // more simply print with more digits.
                int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                int minutes = (int) (millisUntilFinished / (1000 * 60) % 60);
                int seconds = (int) (millisUntilFinished / 1000) % 60;

                DecimalFormat priceFormatter = new DecimalFormat("00");

                String ds = priceFormatter.format(days);
                String ss = priceFormatter.format(seconds);
                String ms = priceFormatter.format(minutes);

                // Days are added to the hour count
                int h = Integer.parseInt(ds);
                h = h * 24;
                h = hours + h;

                String ts = priceFormatter.format(h);
                timerText.setText(ts.concat(":").concat(ms).concat(":").concat(ss));
            } else {
                timerText.setText("00:00:00");
            }
        }

        @Override
        public void onFinish() {

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Either shows the spin image again or replaces this timer with one built from the new
            // time left.
            loadWheelData();
        }

    }

    /**
     * Static and takes the activity explicitly, so it can show that activity's progressDialog. The
     * spin value is the landed slice index as text, and SpinRewardCallback handles the reply.
     */
    public static void sendSpin(final SpinWheelActivity spinWheelActivity, String spinValue, final int spinConfigId) {


        if (!spinWheelActivity.isFinishing() && spinWheelActivity.progressDialog != null) {
            spinWheelActivity.progressDialog.setMessage("Loading...");
            spinWheelActivity.progressDialog.setCanceledOnTouchOutside(false);
            spinWheelActivity.progressDialog.show();
        }

        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).claimSpinBonus(PrefsManager.getInstance().getString("user_id", ""), spinValue, spinConfigId, 1).enqueue(new SpinRewardCallback(spinWheelActivity));

    }

    public final void loadWheelData() {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // Both the success and the failure path dismiss the progress dialog before doing anything
        // else.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getSpinWheel(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new ApiCallback<ApiResponse4>() {
            @Override
            public void onResponse(ApiCall<ApiResponse4> call, ApiResponse9<ApiResponse4> response) {
                final ApiResponse4 body = response.body;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A null body, or any status other than "OK", ends in the "No records." toast and
                // leaves the current wheel untouched.
                if (body != null && "OK".equals(body.getStatus())) {
                    wheelItems.clear();
                    for (int i = 0; i < body.getResult().getSpinValues().size(); i++) {
                        TrackedValue item = new TrackedValue();
                        item.label = body.getResult().getSpinValues().get(i).getSpinValue();
                        // Slices alternate between two fixed color pairs by index parity: slices
                        // 0, 2 and 4 share one pair, and 1, 3 and 5 share the other.
                        if (i % 2 == 0) {
                            item.primary = -12755759;
                            item.secondary = -1;
                        } else {
                            item.primary = -140020;
                            item.secondary = -12755759;
                        }
                        wheelItems.add(item);
                    }
                    luckyWheel.setData(wheelItems);
                    wheelLayout.setVisibility(View.VISIBLE);
                    // This line and the next need at least one user-details entry. Its coin total
                    // is cached under the key that ShopActivity shows as the balance.
                    PrefsManager.getInstance().putDouble("user_total_wallet_amt", body.getResult().getUserDetails().get(0).getTotalCoins());
                    // A positive isActive means the user may spin now. The spin image appears, and
                    // the first spin result's index becomes the landing target.
                    if (body.getResult().getUserDetails().get(0).getIsActive() > 0) {
                        spinImage.setVisibility(View.VISIBLE);
                        timerText.setVisibility(View.GONE);
                        prizeIndex = body.getResult().getSpinResults().get(0).getSpinIndex();
                        return;
                    }
                    spinImage.setVisibility(View.GONE);
                    timerText.setVisibility(View.VISIBLE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Time left is taken as milliseconds, cut to an int, and ticks once a second;
                    // for example, 3,600,000 gives a one-hour countdown.
                    countDownTimer = new WheelCountDownTimer((long) body.getResult().getUserDetails().get(0).getSpinTimeLeft().intValue(), 1000);
                    countDownTimer.start();
                    return;
                }
                ToastUtils.show("No records.");
            }

            @Override
            public void onFailure(ApiCall<ApiResponse4> call, Throwable throwable) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showError(SpinWheelActivity.this, throwable);
            }
        });
    }

    /**
     * Same split as ShopActivity.showError: non-IO errors and timeouts get the generic text, and
     * other IOExceptions get the connection hint.
     */
    public static void showError(SpinWheelActivity spinWheelActivity, Throwable th) {
        if (!(th instanceof IOException) || (th instanceof SocketTimeoutException)) {
            ToastUtils.show("Oops something went wrong", spinWheelActivity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Please check your internet connection..", spinWheelActivity.getResources().getColor(R.color.red));
        }
    }


}
