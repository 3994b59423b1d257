/*
 * Shows the user's player auction watchlist for one series as a sorted vertical list inside a
 * nested scroll view. onCreate reads the series, ASM, ASMD and match-type ids, sets up the views
 * and calls loadWatchlist. loadWatchlist enqueues an asynchronous request, and its callback sorts
 * the result and binds it to a WatchlistAdapter. The adapter reports row actions back through
 * showOptionsDialog and openPlayerStats. The scroll listener records the vertical offset, and each
 * successful load scrolls back to it.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.Api35;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiClient3;
import unnamed.ApiListResponse;
import unnamed.ApiResponse;
import unnamed.ApiResponse9;
import unnamed.BaseActivity4;
import unnamed.FantasyApi;
import unnamed.PlayerInfo2;
import unnamed.PrefsManager;
import unnamed.PrePlayerAuctionWatchlistCallback;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;
import unnamed.WatchlistAdapter;
import unnamed.WatchlistCancelListener;
import unnamed.WatchlistClickListener;
import unnamed.WatchlistComparator;
import unnamed.WatchlistDismissListener;
import unnamed.WatchlistValueBuyListener;

/**
 * Acts as the header click target and as the adapter's listener, so the adapter is handed this
 * activity rather than a separate callback object.
 */
public class PrePlayerAuctionWatchlistActivity extends BaseActivity4 implements ViewClickListener, WatchlistAdapter.Listener {

    public static final int defaultPosition = 0;

    // Data members.
    public int seriesId;
    /**
     * Sent with every watchlist request; a key missing from the bundles reads as 0, and 0 is sent
     * as is.
     */
    public int asmId;
    public int asmdId;
    /**
     * Only forwarded to the player stats screen; the watchlist request doesn't use it.
     */
    public int matchType;
    /**
     * Last vertical offset of the nested scroll view, written on every scroll and replayed after a
     * load; it isn't saved in onSaveInstanceState, so it starts at 0 after recreation.
     */
    public int scrollPosition;

    // UI members.
    public TextView matchHeader;
    public RecyclerView watchlistView;
    public ProgressBar progressBar;
    public NestedScrollView scrollView;
    public LinearLayoutManager layoutManager;

    // Overridden methods.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cw_activity_watchlist);

        // Saved values are read first and then overwritten by the extras below, so a launching
        // intent with extras always wins over restored state.
        if (savedInstanceState != null) {
            this.seriesId = savedInstanceState.getInt("seriesID");
            this.asmId = savedInstanceState.getInt("ASMID");
            this.asmdId = savedInstanceState.getInt("ASMDID");
            this.matchType = savedInstanceState.getInt("MatchType");
        }

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            this.seriesId = bundle.getInt("seriesID");
            this.asmId = bundle.getInt("ASMID");
            this.asmdId = bundle.getInt("ASMDID");
            this.matchType = bundle.getInt("MatchType");
        }

        this.matchHeader = (TextView) findViewById(R.id.MatchHeader);
        this.watchlistView = (RecyclerView) findViewById(R.id.recyclerAuctionWatchlist);
        this.progressBar = (ProgressBar) findViewById(R.id.progressAucWatchlist);
        this.scrollView = (NestedScrollView) findViewById(R.id.nestedPreAucWatch);
        // Vertical and not reversed, so the first sorted entry is at the top.
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // Initialize recycler view.
        watchlistView.setLayoutManager(layoutManager);
        // Tells the recycler view that adapter changes don't alter its own size, which lets it
        // skip a full relayout when items change.
        watchlistView.setHasFixedSize(true);
        // Lets the recycler view hand its scroll to the enclosing NestedScrollView, whose offset
        // is what scrollPosition tracks.
        watchlistView.setNestedScrollingEnabled(true);

        new ProgressDialog(this);

        matchHeader.setText(getString(R.string.watchlist));

        // Remember the vertical scroll position.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollPosition = scrollY;
            }
        });
        // Passes true so the progress bar is shown for the first load.
        loadWatchlist(this.seriesId, this.asmId, this.asmdId, true);
    }

    @Override
    public void showOptionsDialog(final PlayerInfo2 player, final int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.cw_dialog_watch_list, null);
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);

        /* Init text view. */
        TextView txtValueBuy = (TextView) dialogView.findViewById(R.id.txtValueBuy);
        TextView txtMaybe = (TextView) dialogView.findViewById(R.id.txtMaybe);
        TextView txtHot = (TextView) dialogView.findViewById(R.id.txtHot);
        ImageView imgTeamPlayersPopupClose = (ImageView) dialogView.findViewById(R.id.imgTeamPlayersPopupClose);
        final AlertDialog alertDialog = dialogBuilder.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        imgTeamPlayersPopupClose.setOnClickListener(new WatchlistCancelListener(this, alertDialog));
        txtHot.setOnClickListener(new WatchlistDismissListener(this, alertDialog, player));
        txtMaybe.setOnClickListener(new WatchlistClickListener(this, alertDialog, player));
        txtValueBuy.setOnClickListener(new WatchlistValueBuyListener(this, alertDialog, player));

        alertDialog.show();
    }

    @Override
    public void openPlayerStats(PlayerInfo2 player) {
        // Navigation happens only for a positive id from getGoalServePlayerId; a null or 0 id
        // makes the tap do nothing.
        if (player.getGoalServePlayerId() != null && player.getGoalServePlayerId() > 0) {
            // Open the player info.
            Intent intent = new Intent(this, AuctionPlayerStatsActivity.class);
            intent.putExtra("player_id", player.getGoalServePlayerId());
            intent.putExtra("PlayerName", player.getPlayerName());
            intent.putExtra("PlayerImage", player.getProfilePic());
            intent.putExtra("MatchType", matchType);
            startActivity(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same four keys that onCreate reads back.
        super.onSaveInstanceState(outState);
        outState.putInt("seriesID", seriesId);
        outState.putInt("ASMID", asmId);
        outState.putInt("ASMDID", asmdId);
        outState.putInt("MatchType", matchType);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.imgHeaderBack) {
            finish();
        }
    }

    // Request methods.
    public final void loadWatchlist(int seriesId, int asmId, int asmdId, final boolean showProgress) {
        // The callback captures this same flag, so a quiet reload (false) neither shows nor hides
        // the bar.
        if (showProgress) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Load the user's watchlist.
        Api35 api = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));

        // The request runs asynchronously; the ids, the stored user id and a fixed 1 are sent, and
        // the view updates happen in the callback below on completion.
        api.getPlayerAuctionUserWatchList(seriesId, asmId, asmdId, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new ApiCallback<ApiListResponse>() {
            @Override
            public void onResponse(ApiCall<ApiListResponse> call, ApiResponse9<ApiListResponse> response) {
                if (showProgress) {
                    progressBar.setVisibility(View.GONE);
                }

                ApiListResponse result = response.body;

                // A null body gives the generic error toast, while a body whose status isn't
                // exactly "OK" shows the server's own message.
                if (result != null) {
                    if ("OK".equals(result.getStatus())) {
                        List<PlayerInfo2> list = result.getResult();

                        // A null or empty list changes nothing, so a list shown earlier stays on
                        // screen.
                        if (list != null && list.size() > 0) {
                            // Sorting list.
                            Collections.sort(list, new WatchlistComparator(PrePlayerAuctionWatchlistActivity.this));

                            // Initialize recycler view.
                            WatchlistAdapter adapter = new WatchlistAdapter(PrePlayerAuctionWatchlistActivity.this, list, PrePlayerAuctionWatchlistActivity.this);
                            // Each successful non-empty load replaces the adapter, then scrolls to
                            // the saved offset; on the first load that offset is 0, i.e. the top.
                            watchlistView.setAdapter(adapter);

                            // Scroll with previous position.
                            scrollView.scrollTo(0, scrollPosition);
                        }
                    } else {
                        // Show toast.
                        ToastUtils.show(result.getMessage(), getResources().getColor(R.color.red));

                    }
                } else {
                    // Show toast.
                    ToastUtils.show("Watchlist Error.", getResources().getColor(R.color.red));
                }
            }

            @Override
            public void onFailure(ApiCall<ApiListResponse> call, Throwable throwable) {
                if (showProgress) {
                    progressBar.setVisibility(View.GONE);
                }
                // Both network failures and other throwables end in a red toast chosen by
                // showError.
                showError(PrePlayerAuctionWatchlistActivity.this, throwable);
            }
        });
    }


    // Helper methods.
    public static void showError(PrePlayerAuctionWatchlistActivity activity, Throwable throwable) {
        String message;
        int color;
        // SocketTimeoutException is itself an IOException, so it is excluded here and gets the
        // generic message; every other IOException is reported as a connection problem.
        if (throwable instanceof IOException && (!(throwable instanceof SocketTimeoutException))) {
            // error due to network
            color = activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }

        // Show toast.
        ToastUtils.show(message, color);
    }

    /**
     * Sends addRemoveAuctionWatchlistPlayers with the series and ASM ids, a fixed 3, the stored
     * user id and 1. The response goes to PrePlayerAuctionWatchlistCallback, which is given the
     * activity; nothing is loaded into this screen here.
     */
    public static void loadWatchlistPage(final PrePlayerAuctionWatchlistActivity activity, int seriesId, int asmId) {
        Api35 api = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));
        api.addRemoveAuctionWatchlistPlayers(seriesId, asmId, 3, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new PrePlayerAuctionWatchlistCallback(activity));

    }
}
