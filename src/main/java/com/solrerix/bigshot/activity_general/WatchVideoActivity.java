/*
 * Fetches the day's coin videos from the server and claims the coins of one that was watched.
 * onCreate sets up the list and calls loadVideos, which shows the progress dialog, asks the server
 * with the stored token, base URL and user id, and then either fills the RecyclerView with an
 * EarnCoinsAdapter or shows the empty text. claimReward takes the activity as a parameter, sends
 * the claim and hands the answer to WatchVideoCallback. showError picks the toast for a failed
 * call. Every call reads its settings from PrefsManager, so they must be stored before this screen
 * opens.
 */
package com.solrerix.bigshot.activity_general;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

import unnamed.AdvertiseBonusResponse;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse9;
import unnamed.BaseActivity4;
import unnamed.EarnCoinsAdapter;
import unnamed.PrefsManager;
import unnamed.RewardedAd;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;
import unnamed.WatchVideoCallback;

/**
 * Earn coins by watching videos: the day's videos, each with its coins; tapping one that can be
 * watched plays a rewarded ad (WatchVideoClickListener, VideoRewardCallback, RewardedAdShowTask)
 * and, once the reward is earned, claims the coins and reloads the list.
 */
public class WatchVideoActivity extends BaseActivity4 implements ViewClickListener, EarnCoinsAdapter.EarnCoinsClickListener {
    public ProgressDialog progressDialog;
    public RewardedAd videoAdapter;
    public RecyclerView videoList;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_watch_video);
        TextView headerText = findViewById(R.id.MatchHeader);
        headerText.setText("Watch & Earn");
        progressDialog = new ProgressDialog(this);
        videoList = findViewById(R.id.recyclerWatchVideo);
        emptyText = findViewById(R.id.txtNoVideo);
        videoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        loadVideos();
    }

    /** Loads the day's videos and their state from the server. */
    public void loadVideos() {
        // The dialog is shown only while the activity is not finishing, because showing a dialog
        // on a window that is going away can fail.
        if (!isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // The service is built from the token under someStringH and the base URL under
        // someStringUC; a missing setting is passed as an empty string.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getAdvertiseBonusByUser(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ApiCallback<AdvertiseBonusResponse>() {
                    @Override
                    public void onResponse(ApiCall<AdvertiseBonusResponse> call, ApiResponse9<AdvertiseBonusResponse> response) {
                        // Dismissing uses the same guard as showing, so a finishing activity's
                        // dialog is never touched.
                        if (!isFinishing() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        AdvertiseBonusResponse body = response.body;
                        // The list is shown only when the status is exactly "OK" and the result
                        // has at least one item. A missing body or an empty result shows the empty
                        // text instead.
                        if (body != null && "OK".equals(body.getStatus()) && body.getResult() != null && body.getResult().size() > 0) {
                            emptyText.setVisibility(View.GONE);
                            videoList.setAdapter(new EarnCoinsAdapter(WatchVideoActivity.this, body.getResult(), WatchVideoActivity.this));
                        } else {
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<AdvertiseBonusResponse> call, Throwable t) {
                        if (!isFinishing() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // A failed request only dismisses the dialog and shows a toast; the list
                        // keeps whatever it showed before.
                        showError(WatchVideoActivity.this, t);
                    }
                });
    }

    /** Claims the coins of the video watched (its WatchType); the answer reloads the list. */
    public static void claimReward(WatchVideoActivity activity, int watchType) {
        // This method only shows the dialog and never dismisses it; the answer is handled by
        // WatchVideoCallback, which is given the activity.
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .claimAdvertiseBonus(PrefsManager.getInstance().getString("user_id", ""), watchType, 1)
                .enqueue(new WatchVideoCallback(activity));
    }

    public static void showError(WatchVideoActivity activity, Throwable t) {
        // An UnknownHostException is an IOException and gets the connection message. A
        // SocketTimeoutException is also an IOException but is excluded, so a timeout gets the
        // generic message, like any other error.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onViewClick(View view) {
        // Only the header's back button is handled; every other click routed here is ignored.
        if (view.getId() == R.id.imgHeaderBack) {
            finish();
        }
    }
}
