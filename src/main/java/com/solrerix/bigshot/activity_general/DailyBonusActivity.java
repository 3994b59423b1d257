/*
 * Shows the user's daily bonus entries in a three-column grid, lets the user claim the current
 * bonus, and displays the wallet coin total. Loading starts in onCreate through
 * callgetBonusRecords, whose OK response replaces bonusDataPojos, rebuilds the adapter and decides
 * whether the claim button or the label is visible. A claim click picks an id from that same list
 * and sends it through callUpdateBonusRecords, which refetches the list on success so the grid and
 * buttons match the claim. Every request shares the one progressDialog, which is shown before the
 * call and dismissed in both the response and the failure path. Failures go through showError.
 */
package com.solrerix.bigshot.activity_general;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.ads.RewardedVideoAd;
import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountRecord;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse9;
import unnamed.BaseActivity4;
import unnamed.BonusAdapter;
import unnamed.BonusListResponse;
import unnamed.DisplayUtils;
import unnamed.DoubleUpCallback;
import unnamed.JsonResponse;
import unnamed.PrefsManager;
import unnamed.RewardedAd;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class DailyBonusActivity extends BaseActivity4 implements ViewClickListener, BonusAdapter.Listener {
    /**
     * Zero is passed as the second claim argument, and the count of active entries starts from
     * this index.
     */
    public static final int defaultIndex = 0;
    public RewardedVideoAd rewardedVideoAd;
    public TextView MatchHeader;

    public RelativeLayout llButtonLayout;

    /**
     * Holds the latest list from the bonus fetch. The claim handler reads it, so a claim made
     * before the first OK response finds it empty and sends nothing.
     */
    public List<AccountRecord> bonusDataPojos = new ArrayList();

    public RewardedAd bonusHelper;

    public LinearLayout llDailyBonus;

    /**
     * One dialog instance is reused by every request in this class. Each path checks isFinishing,
     * so the dialog is not shown or dismissed on a window that is being torn down.
     */
    public ProgressDialog progressDialog;

    public RecyclerView recyclerDailyBonus;
    public TextView txtTotalCoins;
    public TextView txtBonusLabel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_daily_bonus);
        TextView textView = (TextView) findViewById(R.id.MatchHeader);
        this.MatchHeader = textView;
        textView.setText(getString(R.string.daily_bonus));
        this.progressDialog = new ProgressDialog(this);
        this.recyclerDailyBonus = (RecyclerView) findViewById(R.id.recyclerDailyBonus);
        this.txtTotalCoins = (TextView) findViewById(R.id.txtTotalCoins);
        this.llButtonLayout = (RelativeLayout) findViewById(R.id.llButtonCliam);
        this.llDailyBonus = (LinearLayout) findViewById(R.id.llDailyBonus);
        this.txtBonusLabel = (TextView) findViewById(R.id.txtBonusLabel);
        // The first fetch runs only once the views are bound, because its response writes into the
        // grid, labels and coin total found above.
        callgetBonusRecords();
    }

    @Override // unnamed.ViewClickListener
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack: {
            finish();
            break;
        }
            case R.id.llCoinAdd: {
            startActivity(new Intent(this, com.solrerix.bigshot.activity_general.ShopActivity.class));
            break;
        }
            case R.id.llDoubleUp: {
            // Shows the shared dialog before the request. DoubleUpCallback is given this activity
            // to handle the result.
            if (!isFinishing()) {
                ProgressDialog progressDialog = this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                }
            }
            ApiClient3.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                    .getAddProvider(1).enqueue(new DoubleUpCallback(this));
            break;
        }
            case R.id.txtClaimReward: {
                // Stays 0 when no entry is active, and the check below then skips the request.
                // Example: entries with ids 4, 5, 6 and active flags 1, 1, 0 leave bonusId at 5.
                int bonusId = 0;
                if (this.bonusDataPojos.size() > 0) {
                    // the id of the last active bonus is the one claimed
                    for (int i = 0; i < this.bonusDataPojos.size(); i++) {
                        if (this.bonusDataPojos.get(i).getIsActive().intValue() == 1) {
                            bonusId = this.bonusDataPojos.get(i).getDbpId();
                        }
                    }

                    // Only a positive id is sent, and the claim index passed is defaultIndex.
                    if (bonusId > 0) {
                        callUpdateBonusRecords(bonusId, defaultIndex);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Sends a claim for dbpId with the user id kept in PrefsManager. The result is reported by
     * toast, green for an OK status and red otherwise.
     */
    public final void callUpdateBonusRecords(int dbpId, int i) {
        if (!isFinishing()) {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
            }
        }
        ApiClient3.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .claimDailyBonus(PrefsManager.getInstance().getString("user_id", ""), dbpId, i, 1)
                .enqueue(new ApiCallback<JsonResponse>(){

            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                JsonResponse jsonObjectResponse = response.body;
                if (!DailyBonusActivity.this.isFinishing() && DailyBonusActivity.this.progressDialog != null) {
                    DailyBonusActivity.this.progressDialog.dismiss();
                }
                // A response without a body gets a fixed error toast, and the list is not
                // refetched.
                if (jsonObjectResponse == null) {
                    ToastUtils.show("Joined Contest Error.", DailyBonusActivity.this.getResources().getColor(R.color.red));
                    return;
                }
                if (UiHelpers.equalsFieldValue(jsonObjectResponse, "status", "OK")) {
                    ToastUtils.show(jsonObjectResponse.get("message").getAsString(), DailyBonusActivity.this.getResources().getColor(R.color.green_6));
                    // Refetching after a successful claim reloads the entries, so the active flags
                    // and the claim button follow the server's state.
                    DailyBonusActivity.this.callgetBonusRecords();
                    return;
                }
                // Any status other than OK shows the server's message in red and leaves the
                // current list as it is.
                ToastUtils.show(jsonObjectResponse.get("message").getAsString(), DailyBonusActivity.this.getResources().getColor(R.color.red));
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> jsonObjectResponseCall, Throwable th) {
                if (!DailyBonusActivity.this.isFinishing() && DailyBonusActivity.this.progressDialog != null) {
                    DailyBonusActivity.this.progressDialog.dismiss();
                }
                // Network and other failures are turned into a user message by showError.
                DailyBonusActivity.showError(DailyBonusActivity.this, th);
            }
        });
    }

    /**
     * Loads the bonus list and account data for the stored user id and redraws the screen from
     * them. It runs in onCreate and again after each successful claim.
     */
    public final void callgetBonusRecords() {
        if (!isFinishing()) {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
            }
        }
        ApiClient3.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getDailyBonus(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ApiCallback<BonusListResponse>(){

            @Override
            public void onFailure(ApiCall<BonusListResponse> bonusListResponseCall, Throwable th) {
                if (!DailyBonusActivity.this.isFinishing() && DailyBonusActivity.this.progressDialog != null) {
                    DailyBonusActivity.this.progressDialog.dismiss();
                }
                DailyBonusActivity.showError(DailyBonusActivity.this, th);
            }

            @Override
            public void onResponse(ApiCall<BonusListResponse> bonusListResponseCall, ApiResponse9<BonusListResponse> response) {
                if (!DailyBonusActivity.this.isFinishing() && DailyBonusActivity.this.progressDialog != null) {
                    DailyBonusActivity.this.progressDialog.dismiss();
                }
                BonusListResponse listResponse = response.body;
                // A missing body shows the fixed no-records toast at the end, while a non-OK
                // status shows the server message. In both cases the grid, buttons and coin total
                // keep their previous values.
                if (listResponse != null) {
                    if (!"OK".equals(listResponse.getStatus())) {
                        ToastUtils.show(listResponse.getMessage(), DailyBonusActivity.this.getResources().getColor(R.color.red));
                        return;
                    }

                    // The old list is emptied, and the field then points at the list from this
                    // response, which the new adapter below is built on.
                    DailyBonusActivity.this.bonusDataPojos.clear();
                    DailyBonusActivity.this.bonusDataPojos = listResponse.getData().getBonusList();
                    // A fresh adapter and layout manager are set on each successful load instead
                    // of updating the existing adapter.
                    BonusAdapter bonusAdapter = new BonusAdapter(DailyBonusActivity.this, DailyBonusActivity.this.bonusDataPojos, DailyBonusActivity.this);
                    // Three columns with vertical orientation.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    DailyBonusActivity.this.recyclerDailyBonus.setLayoutManager(layoutManager);
                    DailyBonusActivity.this.recyclerDailyBonus.setAdapter(bonusAdapter);
                    DailyBonusActivity.this.llDailyBonus.setVisibility(View.VISIBLE);

                    if (DailyBonusActivity.this.bonusDataPojos.size() > 0) {
                        // Counts the active entries. With one or more active, the claim button
                        // shows. With entries but none active, the label shows instead. With an
                        // empty list, both are hidden.
                        int activeCount = 0;
                        for (int i = DailyBonusActivity.defaultIndex; i < DailyBonusActivity.this.bonusDataPojos.size(); i++) {
                            if (DailyBonusActivity.this.bonusDataPojos.get(i).getIsActive().intValue() == 1) {
                                activeCount++;
                            }
                        }

                        if (activeCount > 0) {
                            DailyBonusActivity.this.txtBonusLabel.setVisibility(View.GONE);
                            DailyBonusActivity.this.llButtonLayout.setVisibility(View.VISIBLE);
                        } else {
                            DailyBonusActivity.this.txtBonusLabel.setVisibility(View.VISIBLE);
                            DailyBonusActivity.this.llButtonLayout.setVisibility(View.GONE);
                        }
                    } else {
                        DailyBonusActivity.this.txtBonusLabel.setVisibility(View.GONE);
                        DailyBonusActivity.this.llButtonLayout.setVisibility(View.GONE);
                    }

                    // The first account entry's deposit amount is used both for the stored wallet
                    // total and for the displayed coin count, so the account list must hold at
                    // least one entry.
                    PrefsManager.getInstance().putDouble("user_total_wallet_amt", listResponse.getData().getAccountList().get(0).getDepositAmount());
                    DailyBonusActivity.this.txtTotalCoins.setText(DisplayUtils.formatDecimal(listResponse.getData().getAccountList().get(0).getDepositAmount().doubleValue()));
                    return;
                }
                ToastUtils.show("No records.", DailyBonusActivity.this.getResources().getColor(R.color.red));
            }
        });
    }

    /**
     * Picks the toast text from the failure type, and both branches use red. An IOException that
     * is not a timeout, such as UnknownHostException, gets the connection message. A
     * SocketTimeoutException or any throwable that is not an IOException gets the generic message.
     */
    public static void showError(com.solrerix.bigshot.activity_general.DailyBonusActivity dailyBonusActivity, Throwable th) {
        String str;
        int color;
        if (!(th instanceof IOException) || (th instanceof SocketTimeoutException)) {
            color = dailyBonusActivity.getResources().getColor(R.color.red);
            str = "Oops something went wrong";
        } else {
            color = dailyBonusActivity.getResources().getColor(R.color.red);
            str = "Please check your internet connection..";
        }
        ToastUtils.show(str, color);
    }
}
