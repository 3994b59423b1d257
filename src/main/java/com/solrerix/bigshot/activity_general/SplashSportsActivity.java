/*
 * Shows the signed-in user's hub: the avatar from stored preferences, landing data fetched each
 * time the screen resumes, and taps that open the bonus dialog, the football or cricket home
 * screen, the stats screen or the shop. onCreate only binds views and reads preferences. The
 * network request runs in onResume, so the data is fetched again each time the screen returns to
 * the foreground, and LandingScreenCallback handles the reply.
 */
package com.solrerix.bigshot.activity_general;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_cw.MyStatsActivity;

import unnamed.ApiClient3;
import unnamed.DisplayUtils;
import unnamed.BaseActivity4;
import unnamed.DailyBonusClickListener;
import unnamed.EarnCoinsClickListener;
import unnamed.LandingScreenCallback;
import unnamed.PrefsManager;
import unnamed.SpinWheelDialogClickListener;
import unnamed.ViewClickListener;

public class SplashSportsActivity extends BaseActivity4 implements ViewClickListener {


    public static final int defaultMode = 0;
    public ImageView imgAvtar, landingImageView, avatarRingView;
    public TextView txtTotalcoins;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_sports_splash);
        imgAvtar = findViewById(R.id.imageUserAvtar);
        txtTotalcoins = findViewById(R.id.txtTotalCoins);
        landingImageView = findViewById(R.id.imgLanding);
        avatarRingView = findViewById(R.id.imgAvatarRing);
        ProgressDialog progressDialog = new ProgressDialog(this);

        // The URL is the stored base string plus "Avatar/" and the stored profile file name, or
        // "default.png" when no profile is stored.
        String avatarUrl = PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/");
        if (!TextUtils.isEmpty(PrefsManager.getInstance().getString("user_profile", ""))) {
            avatarUrl = avatarUrl.concat(PrefsManager.getInstance().getString("user_profile", ""));
        } else {
            avatarUrl = avatarUrl.concat("default.png");
        }

        DisplayUtils.loadImageWithLogoFallback(imgAvtar, avatarUrl);

    }

    @Override
    public void onResume() {
        super.onResume();
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getLandingScreen(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new LandingScreenCallback(this));
    }

    @Override
    public void onViewClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.imageMultiCoins:
                ViewGroup nullParent = null;
                // Inflated with no parent because the AlertDialog hosts the view.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.cw_dialog_cliam_bonus, nullParent);

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.Custom_Dialog);
                dialogBuilder.setView(dialogView);

                RelativeLayout spinWheel = (RelativeLayout) dialogView.findViewById(R.id.rlSpinWheel);
                RelativeLayout earnCoins = (RelativeLayout) dialogView.findViewById(R.id.rlEarnCoins);
                RelativeLayout daily_bonus = (RelativeLayout) dialogView.findViewById(R.id.rlDailyBonus);

                AlertDialog alertDialog = dialogBuilder.create();
                // A transparent window background leaves only the layout's own drawing visible.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

                // Each listener receives the dialog, so any of the three options can close it.
                spinWheel.setOnClickListener(new SpinWheelDialogClickListener(this, alertDialog));

                earnCoins.setOnClickListener(new EarnCoinsClickListener(this, alertDialog));

                daily_bonus.setOnClickListener(new DailyBonusClickListener(this, alertDialog));
                break;
            case R.id.imgFootballSports:
                // Both sport choices clear the task so that the chosen home screen becomes its
                // root.
                intent = new Intent(SplashSportsActivity.this, com.solrerix.bigshot.activity_bs.HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.imgCricketSports:
                intent = new Intent(SplashSportsActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.rlAvatar:
                // The stored user_id is passed as "UserId".
                intent = new Intent(SplashSportsActivity.this, MyStatsActivity.class).putExtra("UserId", PrefsManager.getInstance().getString("user_id", ""));
                break;
            case R.id.llShopActivity:
                intent = new Intent(SplashSportsActivity.this, ShopActivity.class);
                break;
        }
        // intent stays null for the bonus dialog and any other view id, so nothing is started
        // then.
        if (null != intent)
            startActivity(intent);
    }
}
