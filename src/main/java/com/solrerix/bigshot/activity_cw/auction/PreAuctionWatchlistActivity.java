/*
 * Shows the user's pre-auction watchlist for a series. onCreate reads the series, ASM, ASMD and
 * match-type ids from saved state and then from intent extras, sets up a vertical RecyclerView
 * inside a NestedScrollView, and calls loadWatchlist once. loadWatchlist fetches the list, sorts
 * it with PlayerSortComparator and sets a new TeamListAdapter2, then restores the scroll position
 * recorded by the scroll listener. The activity is passed to the adapter as its action listener:
 * onPlayerMenuClick opens a choice dialog for a player, and onPlayerClick opens the stats screen.
 * updateWatchlistStatus sends an add/remove request whose result goes to WatchlistCallback.
 */
package com.solrerix.bigshot.activity_cw.auction;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiListResponse;
import unnamed.ApiResponse9;
import unnamed.BaseActivity4;
import unnamed.DismissAndSelectListener;
import unnamed.DismissClickListener;
import unnamed.PlayerInfo2;
import unnamed.PlayerSortComparator;
import unnamed.PlayerWatchClickListener;
import unnamed.PrefsManager;
import unnamed.TeamListAdapter2;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;
import unnamed.WatchlistCallback;
import unnamed.WatchlistClickListener2;

public class PreAuctionWatchlistActivity extends BaseActivity4 implements ViewClickListener, TeamListAdapter2.OnPlayerActionListener {

    public RecyclerView watchlistView;
    public TextView headerText;
    /**
     * scrollOffset is the last recorded Y position of the NestedScrollView and is reapplied after
     * each adapter replacement.
     */
    public int scrollOffset,asmID,asmdID,seriesID,matchType;
    public LinearLayoutManager layoutManager;
    public NestedScrollView scrollView;
    /**
     * A fetched list must hold more than this many players before it is shown.
     */
    public static final int defaultValue = 0;

    /**
     * Static with the activity passed in; loadWatchlist failures come here, and both messages are
     * red.
     */
    public static void showRequestError(PreAuctionWatchlistActivity activity, Throwable e) {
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

    /**
     * Posts an add/remove for itemId and playerId with a fixed 3 and 1 and the stored user_id;
     * WatchlistCallback gets the activity to handle the outcome.
     */
    public static void updateWatchlistStatus(PreAuctionWatchlistActivity activity, int itemId, int playerId) {
        ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .addRemoveWatchlistPlayers(itemId, playerId, 3, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new WatchlistCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_watchlist);

        // Extras are read after saved state, so they win whenever the intent carries any; a
        // missing key becomes 0.
        if (savedInstanceState != null) {
            seriesID = savedInstanceState.getInt("seriesID");
            asmID = savedInstanceState.getInt("ASMID");
            asmdID = savedInstanceState.getInt("ASMDID");
            matchType = savedInstanceState.getInt("MatchType");

        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            seriesID = bundle.getInt("seriesID");
            asmID = bundle.getInt("ASMID");
            asmdID = bundle.getInt("ASMDID");
            matchType = bundle.getInt("MatchType");

        }

        headerText = findViewById(R.id.MatchHeader);
        watchlistView = findViewById(R.id.recyclerAuctionWatchlist);
        ProgressBar progressBar = findViewById(R.id.progressAucWatchlist);
        scrollView = findViewById(R.id.nestedPreAucWatch);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        watchlistView.setLayoutManager(layoutManager);
        // Declares that content changes do not alter the RecyclerView's own size, letting it skip
        // remeasuring itself.
        watchlistView.setHasFixedSize(true);
        watchlistView.setNestedScrollingEnabled(true);
        ProgressDialog progressDialog = new ProgressDialog(this);

        headerText.setText(getString(R.string.watchlist));

        // The offset is tracked on every scroll so that a later reload can return the list to the
        // same place.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollOffset = scrollY;
            }
        });
        loadWatchlist(seriesID, asmID, asmdID);
    }

    public final void loadWatchlist(int seriesID, int asmID, int asmdID) {
        ApiCall<ApiListResponse> call;

        call = ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .getAuctionUserWatchList(seriesID, asmID, asmdID,
                        PrefsManager.getInstance().getString("user_id", ""), 1);

        call.enqueue(new ApiCallback<ApiListResponse>() {
            @Override
            public void onResponse(@NonNull ApiCall<ApiListResponse> call, @NonNull ApiResponse9<ApiListResponse> response) {
                ApiListResponse matchesResponse = response.body;
                if (matchesResponse != null) {
                    if ("OK".equals(matchesResponse.getStatus())) {
                        List<PlayerInfo2> players = matchesResponse.getResult();

                        if (players != null) {
                            // A null or empty list leaves the current adapter untouched and shows
                            // no message.
                            if (players.size() > defaultValue) {
                                // Sorted in place before the adapter receives it, so the adapter
                                // sees the sorted order.
                                Collections.sort(players, new PlayerSortComparator(PreAuctionWatchlistActivity.this));
                                watchlistView.setAdapter(new TeamListAdapter2(PreAuctionWatchlistActivity.this,
                                        players, PreAuctionWatchlistActivity.this));
                                // Reapplies the last recorded offset after the adapter swap.
                                scrollView.scrollTo(0, scrollOffset);
                            }

                        }
                    } else {

                        ToastUtils.show(matchesResponse.getMessage(), getResources().getColor(R.color.red));

                    }
                } else {
                    ToastUtils.show("Watchlist Error.", getResources().getColor(R.color.red));
                }
            }

            @Override
            public void onFailure(@NonNull ApiCall<ApiListResponse> call, @NonNull Throwable t) {
                // This request shows no progress UI, so a failure only produces a toast.
                showRequestError(PreAuctionWatchlistActivity.this, t);
            }
        });

    }


    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onPlayerMenuClick(PlayerInfo2 player, int position) {

        // Inflated without a parent; the dialog builder hosts it through setView.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.cw_dialog_watch_list, null);

        AlertDialog.Builder dialogBuilderUserTeam = new AlertDialog.Builder(this);
        dialogBuilderUserTeam.setView(view);

        TextView txtValueBuy = view.findViewById(R.id.txtValueBuy);
        TextView txtMaybe = view.findViewById(R.id.txtMaybe);
        TextView txtHot = view.findViewById(R.id.txtHot);
        ImageView imgTeamPlayersPopupClose = view.findViewById(R.id.imgTeamPlayersPopupClose);

        final AlertDialog alertDialogPlayerList = dialogBuilderUserTeam.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        Objects.requireNonNull(alertDialogPlayerList.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The close button and the three choices each receive the dialog so they can dismiss it,
        // and the choices also receive the player.
        imgTeamPlayersPopupClose.setOnClickListener(new DismissClickListener(this, alertDialogPlayerList));
        txtHot.setOnClickListener(new DismissAndSelectListener(this, alertDialogPlayerList, player));
        txtMaybe.setOnClickListener(new WatchlistClickListener2(this, alertDialogPlayerList, player));
        txtValueBuy.setOnClickListener(new PlayerWatchClickListener(this, alertDialogPlayerList, player));

        alertDialogPlayerList.show();
    }

    @Override
    public void onPlayerClick(PlayerInfo2 player) {
        // Only a non-null, positive GoalServe id opens the stats screen; null or 0 does nothing.
        if (player.getGoalServePlayerId() != null && player.getGoalServePlayerId() > 0) {
            startActivity(new Intent(PreAuctionWatchlistActivity.this, AuctionPlayerStatsActivity.class)
                    .putExtra("player_id", player.getGoalServePlayerId())
                    .putExtra("PlayerName", player.getPlayerName())
                    .putExtra("PlayerImage", player.getProfilePic())
                    .putExtra("MatchType", matchType));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys that onCreate reads back on recreation.
        outState.putInt("seriesID", seriesID);
        outState.putInt("ASMID", asmID);
        outState.putInt("ASMDID", asmdID);
        outState.putInt("MatchType", matchType);
    }

}
