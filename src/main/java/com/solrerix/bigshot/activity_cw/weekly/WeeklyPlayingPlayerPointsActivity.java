/*
 * Shows a list of weekly player points, lets the user re-sort it by name, selected-by share or
 * points, and opens a points breakup for a tapped player. onCreate reads the game week, contest
 * and wcm ids from saved state and then the launching intent, sets up the list, and enqueues the
 * points request, whose response goes to PlayerPointsCallback5 with this activity. The three sort
 * methods reorder the shared players list in place and rebuild the adapter. onViewClick picks the
 * direction from three toggle flags and keeps only one column's arrow visible. Tapping a row shows
 * a progress dialog and enqueues a breakup request handled by WeeklyPointsCallback2.
 */
package com.solrerix.bigshot.activity_cw.weekly;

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
import unnamed.PlayerPointsCallback5;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;
import unnamed.WeeklyPointsCallback2;

public class WeeklyPlayingPlayerPointsActivity extends BaseActivity4
        implements ViewClickListener, PlayerPointsAdapter.OnPlayerClickListener {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * The sorts work on this list. Each sort reorders this same list in place, and the header sort
     * cases do nothing while it is still null.
     */
    public List<PlayerInfo3> players;
    public List<PlayerInfo3> filteredPlayers;
    public List<PlayerInfo3> selectedPlayers;
    public ProgressDialog progressDialog;
    public ImageView playersSortIcon, selectedBySortIcon, pointsSortIcon;
    public String gameWeekId = "";
    /**
     * Both stay 0 unless saved state or intent extras supply them, and they are sent with the
     * points request either way.
     */
    public int contestId = 0, wcmId = 0;
    /**
     * Each flag is true only after its column was last sorted ascending, so the next click on that
     * column sorts descending. Clicking another column clears it, so a newly chosen column always
     * starts ascending.
     */
    public boolean pointsSortDescending = false;
    public boolean selectedBySortDescending = false;
    public boolean playersSortDescending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_playing_player_points);

        TextView header = findViewById(R.id.MatchHeader);
        header.setText(getString(R.string.player_points));

        // Saved values are read first and then overwritten by any intent extras, so the extras win
        // when both exist. If a key is missing from the extras, getString returns null and getInt
        // returns 0.
        if (savedInstanceState != null) {
            gameWeekId = savedInstanceState.getString("GWID");
            contestId = savedInstanceState.getInt("contest_id");
            wcmId = savedInstanceState.getInt("wCMID");
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            gameWeekId = b.getString("GWID");
            contestId = b.getInt("contest_id");
            wcmId = b.getInt("wCMID");
        }

        recyclerView = findViewById(R.id.recyclerPlayerPoints);
        TextView txtSortByPlayer = findViewById(R.id.txtPointsSortByPlayers);
        TextView txtSortBySelectedBy = findViewById(R.id.txtPointsSortBySelectedBy);
        TextView txtSortByPoints = findViewById(R.id.txtPointsSortByPoints);

        playersSortIcon = findViewById(R.id.imgSortByPlayers);
        selectedBySortIcon = findViewById(R.id.imgSortBySelectedBy);
        pointsSortIcon = findViewById(R.id.imgSortByPoints);

        progressBar = findViewById(R.id.progressPlayerStats);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked rows.
        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerView.getContext(), 1);
        recyclerView.addItemDecoration(itemDecor);

        progressDialog = new ProgressDialog(this);

        progressBar.setVisibility(View.VISIBLE);
        String key = PrefsManager.getInstance().getString("someStringH", "");
        String secretKey = PrefsManager.getInstance().getString("someStringUC", "");

        // The request is enqueued asynchronously, so onCreate returns before any data arrives. The
        // stored user id, game week, contest and wcm ids are the request arguments.
        ApiClient3.getService(key, secretKey)
                .getWeeklyPlayersPoints(PrefsManager.getInstance().getString("user_id", ""), gameWeekId, contestId, wcmId, 1)
                .enqueue(new PlayerPointsCallback5(this));
    }

    /**
     * It is static and takes the activity explicitly so that code outside the instance can call
     * it. A plain IOException gets the connectivity message. A SocketTimeoutException, though also
     * an IOException, goes to the generic message, as does any other throwable. Both branches use
     * red.
     */
    public static void showNetworkError(WeeklyPlayingPlayerPointsActivity activity, Throwable throwable) {
        int color;
        String text;
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            color = activity.getResources().getColor(R.color.red);
            text = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            text = "Oops something went wrong";
        }
        ToastUtils.show(text, color);
    }

    @Override
    public void onPlayerClick(PlayerInfo3 playerInfo) {
        showPopUpWindow(playerInfo.getPlayerId(), gameWeekId);
    }

    private void showPopUpWindow(int playerId, String gameWeekId) {

        // A touch outside cannot dismiss the dialog, so it stays up while the breakup request is
        // in flight.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).getWeeklyPlayerPointBreakup
                (playerId, gameWeekId, PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new WeeklyPointsCallback2(this));
    }

    /**
     * Sorts by name, ignoring case: ascending puts "alice" before "Bob", and descending swaps the
     * arguments to reverse that. Collections.sort is stable, so equal names keep their earlier
     * relative order. A fresh adapter is then set so the list redraws.
     */
    public final void sortByName(boolean ascending) {
        if (ascending) {
            Collections.sort(this.players, new Comparator() {
                @Override
                public int compare(Object o, Object o2) {
                    return ((PlayerInfo3) o).getPlayerName().compareToIgnoreCase(((PlayerInfo3) o2).getPlayerName());
                }
            });
        } else {
            Collections.sort(this.players, new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    String o1Name = ((PlayerInfo3) a).getPlayerName();
                    String o2Name = ((PlayerInfo3) b).getPlayerName();
                    return o2Name.compareToIgnoreCase(o1Name);
                }
            });
        }
        recyclerView.setAdapter(new PlayerPointsAdapter(WeeklyPlayingPlayerPointsActivity.this, this.players, WeeklyPlayingPlayerPointsActivity.this));
    }

    /**
     * Parses the selected-by strings as doubles, so "12.5" ranks above "3", which plain string
     * order would reverse. A non-numeric value makes parseDouble throw NumberFormatException out
     * of the sort.
     */
    public final void sortBySelectedBy(boolean descending) {
        if (descending) {
            Collections.sort(this.players, new Comparator() {
                @Override
                public int compare(Object o, Object o2) {
                    return Double.compare(Double.parseDouble(((PlayerInfo3) o2).getSelectedBy()),
                            Double.parseDouble(((PlayerInfo3) o).getSelectedBy()));
                }
            });
        } else {
            Collections.sort(this.players, new Comparator() {
                @Override
                public int compare(Object o, Object o2) {
                    return Double.compare(Double.parseDouble(((PlayerInfo3) o).getSelectedBy()),
                            Double.parseDouble(((PlayerInfo3) o2).getSelectedBy()));
                }
            });
        }
        recyclerView.setAdapter(new PlayerPointsAdapter(WeeklyPlayingPlayerPointsActivity.this, this.players, WeeklyPlayingPlayerPointsActivity.this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("GWID", gameWeekId);
        outState.putInt("contest_id", contestId);
        outState.putInt("wCMID", wcmId);
    }

    @Override
    public void onViewClick(View view) {
        // Each sort case resets the other two flags and clears their arrows with resource 0, then
        // toggles its own flag. Example for Players: on the first click the flag is false, so it
        // becomes true, the upward arrow shows and names sort A to Z. On the second click the flag
        // becomes false, the downward arrow shows and names sort Z to A.
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
            case R.id.txtPointsSortByPlayers:
                if (players == null) break;
                pointsSortDescending = false;
                selectedBySortDescending = false;
                selectedBySortIcon.setImageResource(0);
                pointsSortIcon.setImageResource(0);
                if (playersSortDescending) {
                    playersSortDescending = false;
                    playersSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByName(false);
                } else {
                    playersSortDescending = true;
                    playersSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByName(true);
                }
                break;
            case R.id.txtPointsSortBySelectedBy:
                if (players == null) break;
                playersSortDescending = false;
                pointsSortDescending = false;
                playersSortIcon.setImageResource(0);
                pointsSortIcon.setImageResource(0);
                if (selectedBySortDescending) {
                    selectedBySortDescending = false;
                    selectedBySortIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelectedBy(true);
                } else {
                    selectedBySortDescending = true;
                    selectedBySortIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelectedBy(false);
                }
                break;
            case R.id.txtPointsSortByPoints:
                if (players == null) break;
                playersSortDescending = false;
                selectedBySortDescending = false;
                playersSortIcon.setImageResource(0);
                selectedBySortIcon.setImageResource(0);
                if (pointsSortDescending) {
                    pointsSortDescending = false;
                    pointsSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                } else {
                    pointsSortDescending = true;
                    pointsSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                }
                break;
        }
    }

    /**
     * Unlike sortByName, the flag here means descending. true puts the highest points first by
     * swapping the compared arguments, and false puts the lowest first.
     */
    public final void sortByPoints(boolean descending) {
        if (descending) {
            Collections.sort(this.players, new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    return Double.compare(((PlayerInfo3) b).getPoints(), ((PlayerInfo3) a).getPoints());
                }
            });
        } else {
            Collections.sort(this.players, new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    return Double.compare(((PlayerInfo3) a).getPoints(), ((PlayerInfo3) b).getPoints());
                }
            });
        }
        recyclerView.setAdapter(new PlayerPointsAdapter(WeeklyPlayingPlayerPointsActivity.this, this.players, WeeklyPlayingPlayerPointsActivity.this));
    }
}
