/*
 * Shows the points of each player in a match and lets the user re-sort them. The data is requested
 * in onCreate through getPlayersPoints and handled by PlayingPointsCallback. Each of three header
 * taps in onViewClick sorts the players list in place by name, points or selectedBy value and
 * rebuilds the adapter; tapping one column clears the other two columns' arrows and flags. Tapping
 * a player row requests that player's point breakup behind a blocking progress dialog, handled by
 * PlayerClickCallback. Match and contest identifiers survive recreation through
 * onSaveInstanceState.
 */
package com.solrerix.bigshot.activity_cw.contest;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.PlayerInfo3;
import unnamed.PlayerPointsAdapter;
import unnamed.PlayingPointsCallback;
import unnamed.PlayerClickCallback;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;

public class PlayingPlayerPointsActivity extends BaseActivity4 implements ViewClickListener, PlayerPointsAdapter.OnPlayerClickListener {
    public RecyclerView playerPointsRecycler;
    /**
     * players is the list every sort works on; onViewClick ignores sort taps while it is still
     * null, since sorting null would throw.
     */
    public List<PlayerInfo3> players, substitutePlayers, selectedPlayers;

    public ProgressBar progressBar;
    public String msid = "";
    public int contestId = 0, mcmId = 0;
    public ProgressDialog progressDialog;

    public ImageView sortPointsArrow, sortSelectedByArrow, sortPlayersArrow;
    /**
     * A flag is true right after its column was sorted ascending, so the next tap on that column
     * sorts descending; a tap on any column resets the other two flags.
     */
    public boolean pointsSortDescending = false, selectedBySortDescending = false, playersSortDescending = false;

    // Network errors other than timeouts are reported as a connectivity problem.
    public static void showError(PlayingPlayerPointsActivity activity, Throwable e) {
        int color;
        String message;
        // Both branches use the same red colour; timeouts and any non-IO failure get the generic
        // message.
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
        setContentView(R.layout.cw_activity_playing_player_points);
        TextView headerText = findViewById(R.id.MatchHeader);
        headerText.setText(getString(R.string.player_points));
        // Saved values are read first and intent extras afterwards, so when the original intent is
        // still present its extras win.
        if (savedInstanceState != null) {
            msid = savedInstanceState.getString("MSID");
            contestId = savedInstanceState.getInt("CONTESTID");
            mcmId = savedInstanceState.getInt("MCMID");
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            msid = bundle.getString("msid");
            contestId = bundle.getInt("contest_id");
            mcmId = bundle.getInt("mcmid");
        }

        playerPointsRecycler = findViewById(R.id.recyclerPlayerPoints);
        TextView sortByPlayers = findViewById(R.id.txtPointsSortByPlayers);
        TextView sortBySelectedBy = findViewById(R.id.txtPointsSortBySelectedBy);
        TextView sortByPoints = findViewById(R.id.txtPointsSortByPoints);
        sortPlayersArrow = findViewById(R.id.imgSortByPlayers);
        sortSelectedByArrow = findViewById(R.id.imgSortBySelectedBy);
        sortPointsArrow = findViewById(R.id.imgSortByPoints);

        progressBar = findViewById(R.id.progressPlayerStats);
        playerPointsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        playerPointsRecycler.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(playerPointsRecycler.getContext(), RecyclerView.VERTICAL);
        playerPointsRecycler.addItemDecoration(itemDecoration);

        progressDialog = new ProgressDialog(this);

        progressBar.setVisibility(View.VISIBLE);
        // The list is requested once per creation, with the user id and the identifiers resolved
        // above.
        ApiClient3.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")
        ).getPlayersPoints(
                PrefsManager.getInstance().getString("user_id", ""),
                msid,
                contestId,
                mcmId,
                1
        ).enqueue(new PlayingPointsCallback(this));

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("MSID", msid);
        savedInstanceState.putInt("CONTESTID", contestId);
        savedInstanceState.putInt("MCMID", mcmId);

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
            case R.id.txtPointsSortByPlayers:
                // With no data yet the tap is ignored and the arrows are left unchanged.
                if (players == null) break;
                selectedBySortDescending = false;
                pointsSortDescending = false;
                sortSelectedByArrow.setImageResource(0);
                sortPointsArrow.setImageResource(0);
                // First tap sets the flag, shows the up arrow and sorts A to Z; a second tap
                // clears it, shows the down arrow and sorts Z to A.
                if (playersSortDescending) {
                    playersSortDescending = false;
                    sortPlayersArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPlayers(false);
                } else {
                    playersSortDescending = true;
                    sortPlayersArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPlayers(true);
                }
                break;
            case R.id.txtPointsSortByPoints:
                if (players == null) break;
                playersSortDescending = false;
                selectedBySortDescending = false;
                sortPlayersArrow.setImageResource(0);
                sortSelectedByArrow.setImageResource(0);
                // The argument passed is the opposite of the flag set here: the first tap sorts
                // lowest points first with the up arrow, the next tap highest first with the down
                // arrow.
                if (pointsSortDescending) {
                    pointsSortDescending = false;
                    sortPointsArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                } else {
                    pointsSortDescending = true;
                    sortPointsArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                }
                break;
            case R.id.txtPointsSortBySelectedBy:
                if (players == null) break;
                playersSortDescending = false;
                pointsSortDescending = false;
                sortPlayersArrow.setImageResource(0);
                sortPointsArrow.setImageResource(0);
                // Same pattern as points: the first tap sorts by smallest selectedBy value with
                // the up arrow, the next by largest.
                if (selectedBySortDescending) {
                    selectedBySortDescending = false;
                    sortSelectedByArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelectedBy(true);
                } else {
                    selectedBySortDescending = true;
                    sortSelectedByArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelectedBy(false);
                }
                break;
        }
    }

    @Override
    public void onPlayerClick(PlayerInfo3 player) {
        int playerId = player.getPlayerId();
        // The request uses the msid this activity was opened with, together with the tapped
        // player's id.
        String msid = this.msid;

        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getMatchPlayersPointBreakup(
                playerId,
                msid,
                PrefsManager.getInstance().getString("user_id", "0"),
                1
        ).enqueue(new PlayerClickCallback(this));
    }

    /**
     * true sorts highest points first and false lowest first; e.g. points 10, 25, 4 become 25, 10,
     * 4 for true. The list is sorted in place and a new adapter replaces the old one so the view
     * shows the new order.
     */
    public final void sortByPoints(boolean option) {
        if (option) {
            Collections.sort(players, new Comparator<PlayerInfo3>() {
                @Override
                public int compare(PlayerInfo3 m1, PlayerInfo3 m2) {
                    return Double.compare(m2.getPoints(), m1.getPoints());
                }
            });
        } else {
            Collections.sort(players, new Comparator<PlayerInfo3>() {
                @Override
                public int compare(PlayerInfo3 m1, PlayerInfo3 m2) {
                    return Double.compare(m1.getPoints(), m2.getPoints());
                }
            });

        }
        playerPointsRecycler.setAdapter(new PlayerPointsAdapter(this, players, this));
    }

    /**
     * selectedBy is a String parsed on every comparison, so each value must be numeric or
     * Double.parseDouble throws NumberFormatException out of the sort; true puts the largest value
     * first.
     */
    public final void sortBySelectedBy(boolean option) {
        if (option) {
            Collections.sort(players, new Comparator<PlayerInfo3>() {
                @Override
                public int compare(PlayerInfo3 m1, PlayerInfo3 m2) {
                    return Double.compare(Double.parseDouble(m2.getSelectedBy()), Double.parseDouble(m1.getSelectedBy()));
                }
            });
        } else {
            Collections.sort(players, new Comparator<PlayerInfo3>() {
                @Override
                public int compare(PlayerInfo3 m1, PlayerInfo3 m2) {
                    return Double.compare(Double.parseDouble(m1.getSelectedBy()), Double.parseDouble(m2.getSelectedBy()));
                }
            });
        }
        playerPointsRecycler.setAdapter(new PlayerPointsAdapter(this, players, this));
    }

    /**
     * true sorts names A to Z ignoring case and false Z to A; e.g. "bob" and "Alice" come out
     * Alice, bob for true.
     */
    public final void sortByPlayers(boolean option) {
        if (option) {
            Collections.sort(players, new Comparator<PlayerInfo3>() {
                @Override
                public int compare(PlayerInfo3 m1, PlayerInfo3 m2) {
                    return m1.getPlayerName().compareToIgnoreCase(m2.getPlayerName());
                }
            });
        } else {
            Collections.sort(players, new Comparator<PlayerInfo3>() {
                @Override
                public int compare(PlayerInfo3 m1, PlayerInfo3 m2) {
                    return m2.getPlayerName().compareToIgnoreCase(m1.getPlayerName());
                }
            });

        }
        playerPointsRecycler.setAdapter(new PlayerPointsAdapter(this, players, this));
    }

}
