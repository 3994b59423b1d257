/*
 * Lists the points each player earned in a fixture and lets the user sort the list by name, by
 * selected-by share or by points. onCreate takes the fixture id, contest id and bmcmId from saved
 * state and then from the launching intent, sets up the list with dividers, and enqueues
 * getPlayersPoints with PlayerPointsCallback3. A tap on a column header resets the other two
 * columns' flags and arrows, flips its own flag, re-sorts playerList in place and sets a new
 * adapter. A tap on a row asks for that player's points breakup.
 */
package com.solrerix.bigshot.activity_bs.fantasymp;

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

import unnamed.ApiClient;
import unnamed.BaseActivity4;
import unnamed.MatchPlayerInfo;
import unnamed.MatchPlayerPointsAdapter;
import unnamed.PlayerPointsCallback3;
import unnamed.PlayerPointsCallback4;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;

public class PlayingPlayerPointsActivity extends BaseActivity4 implements ViewClickListener, MatchPlayerPointsAdapter.Listener {
    public RecyclerView recyclerPoints;
    public ImageView imgSortByPlayers, imgSortBySelectedBy, imgSortByPoints;
    /**
     * Of these lists only playerList is read here, by the three sort methods.
     */
    public List<MatchPlayerInfo> filteredPlayers, playerList, cachedPlayers;
    public String fixtureId = "";
    public int contestId = 0, bmcmId = 0;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    /**
     * One direction flag per column; all start false, so the first tap on a header sets its flag
     * true and shows the upward arrow.
     */
    public boolean pointsAscending = false, selectedByAscending = false, playersAscending = false;

    // Shows a toast for a failed request, telling connection problems apart from other errors.
    public static void handleFailure(PlayingPlayerPointsActivity activity, Throwable throwable) {
        int color;
        String message;
        // SocketTimeoutException is a subclass of IOException, so it is excluded here to make
        // timeouts fall through to the generic message.
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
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
        setContentView(R.layout.bs_activity_playing_player_points);
        TextView matchHeader = findViewById(R.id.MatchHeader);
        matchHeader.setText(getString(R.string.player_points));

        if (savedInstanceState != null) {
            fixtureId = savedInstanceState.getString("FixureID");
            contestId = savedInstanceState.getInt("CONTESTID");
            bmcmId = savedInstanceState.getInt("BMCMID");
        }

        Bundle extras = getIntent().getExtras();
        // Read after saved state, so intent extras win whenever present; the contest id key
        // differs between the two ("CONTESTID" and "contest_id").
        if (extras != null) {
            fixtureId = extras.getString("FixureID");
            contestId = extras.getInt("contest_id");
            bmcmId = extras.getInt("BMCMID");
        }

        recyclerPoints = findViewById(R.id.recyclerPlayerPoints);
        TextView txtPlayerName = findViewById(R.id.txtPointsSortByPlayers);
        TextView txtSelectedBy = findViewById(R.id.txtPointsSortBySelectedBy);
        TextView txtPoints = findViewById(R.id.txtPointsSortByPoints);
        imgSortByPlayers = findViewById(R.id.imgSortByPlayers);
        imgSortBySelectedBy = findViewById(R.id.imgSortBySelectedBy);
        imgSortByPoints = findViewById(R.id.imgSortByPoints);
        progressBar = findViewById(R.id.progressPlayerStats);

        recyclerPoints.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerPoints.setHasFixedSize(true);
        // 1 is DividerItemDecoration.VERTICAL, matching the vertical layout manager, so a divider
        // is drawn between rows.
        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerPoints.getContext(), 1);
        recyclerPoints.addItemDecoration(itemDecor);

        progressDialog = new ProgressDialog(this);
        progressBar.setVisibility(View.VISIBLE);
        PrefsManager headerPrefs = PrefsManager.getInstance();
        PrefsManager basicPrefs = PrefsManager.getInstance();
        PrefsManager userPrefs = PrefsManager.getInstance();
        // Loaded once per create. The sort methods below work on playerList and do nothing until
        // it is set.
        ApiClient.create(headerPrefs.getString("someStringH", ""), basicPrefs.getString("someStringUB", "")).getPlayersPoints(userPrefs.getString("user_id", ""), fixtureId, contestId, bmcmId, 1).enqueue(new PlayerPointsCallback3(this));
    }

    /**
     * Sorts playerList in place and shows the result through a new adapter rather than notifying
     * the old one.
     */
    public final void sortByName(boolean ascending) {
        if (playerList == null) {
            return;
        }
        if (ascending) {
            Collections.sort(playerList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    String name1 = ((MatchPlayerInfo) o1).getPlayerName();
                    String name2 = ((MatchPlayerInfo) o2).getPlayerName();
                    // true sorts A to Z ignoring case, e.g. "amit" before "Bravo"; false reverses
                    // the comparison for Z to A.
                    return name1.compareToIgnoreCase(name2);
                }
            });
        } else {
            Collections.sort(playerList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    String name1 = ((MatchPlayerInfo) o1).getPlayerName();
                    String name2 = ((MatchPlayerInfo) o2).getPlayerName();
                    return name2.compareToIgnoreCase(name1);
                }
            });
        }
        recyclerPoints.setAdapter(new MatchPlayerPointsAdapter(playerList, this));
    }

    /**
     * Selected-by values are stored as strings and parsed on every comparison, so they must parse
     * as numbers or Double.parseDouble throws NumberFormatException during the sort.
     */
    public final void sortBySelectedBy(boolean ascending) {
        if (playerList == null) {
            return;
        }
        List<MatchPlayerInfo> list;
        if (ascending) {
            list = playerList;
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    double selectedBy1 = Double.parseDouble(((MatchPlayerInfo) o1).getSelectedBy());
                    double selectedBy2 = Double.parseDouble(((MatchPlayerInfo) o2).getSelectedBy());
                    // With true the arguments are swapped, so larger values come first: "12.5"
                    // goes before "3", whereas a string comparison would put "3" last only by
                    // chance of its first character.
                    return Double.compare(selectedBy2, selectedBy1);
                }
            });
        } else {
            list = playerList;
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    double selectedBy1 = Double.parseDouble(((MatchPlayerInfo) o1).getSelectedBy());
                    double selectedBy2 = Double.parseDouble(((MatchPlayerInfo) o2).getSelectedBy());
                    // With false the smaller value comes first, e.g. "3" before "12.5".
                    return Double.compare(selectedBy1, selectedBy2);
                }
            });
        }
        recyclerPoints.setAdapter(new MatchPlayerPointsAdapter(playerList, this));
    }

    public final void sortByPoints(boolean ascending) {
        if (playerList == null) {
            return;
        }
        List<MatchPlayerInfo> list;
        if (ascending) {
            list = playerList;
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    double points1 = ((MatchPlayerInfo) o1).getPoints();
                    double points2 = ((MatchPlayerInfo) o2).getPoints();
                    // With true the arguments are swapped, so the highest points come first; with
                    // false, below, the lowest come first.
                    return Double.compare(points2, points1);
                }
            });
        } else {
            list = playerList;
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    double points1 = ((MatchPlayerInfo) o1).getPoints();
                    double points2 = ((MatchPlayerInfo) o2).getPoints();
                    return Double.compare(points1, points2);
                }
            });
        }
        recyclerPoints.setAdapter(new MatchPlayerPointsAdapter(playerList, this));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("FixureID", fixtureId);
        bundle.putInt("CONTESTID", contestId);
        bundle.putInt("BMCMID", bmcmId);
    }

    @Override
    public void onViewClick(View view) {
        // Each header passes the opposite of its stored flag to the sort call for points and
        // selected-by, so those two match their arrows: first tap, upward arrow, lowest first;
        // second tap, downward arrow, highest first. Names run A to Z under the upward arrow and Z
        // to A under the downward one.
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                return;
            case R.id.txtPointsSortByPlayers:
                // Tapping one column resets the other two to their first-tap state and clears
                // their arrows; image resource 0 removes the drawable.
                selectedByAscending = false;
                pointsAscending = false;
                imgSortBySelectedBy.setImageResource(0);
                imgSortByPoints.setImageResource(0);
                // Flag true means the last name sort was A to Z, so this tap flips to Z to A.
                if (this.playersAscending) {
                    this.playersAscending = false;
                    this.imgSortByPlayers.setImageResource(R.drawable.ic_arrow_downward);
                    sortByName(false);
                    return;
                }
                this.playersAscending = true;
                this.imgSortByPlayers.setImageResource(R.drawable.ic_arrow_upward);
                sortByName(true);
                return;
            case R.id.txtPointsSortByPoints:
                playersAscending = false;
                selectedByAscending = false;
                imgSortByPlayers.setImageResource(0);
                imgSortBySelectedBy.setImageResource(0);
                // Flag true means the last tap sorted lowest first, so this tap sorts highest
                // first and sets the flag back to false.
                if (pointsAscending) {
                    pointsAscending = false;
                    imgSortByPoints.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                    return;
                }
                pointsAscending = true;
                imgSortByPoints.setImageResource(R.drawable.ic_arrow_upward);
                sortByPoints(false);
                return;
            case R.id.txtPointsSortBySelectedBy:
                playersAscending = false;
                pointsAscending = false;
                imgSortByPlayers.setImageResource(0);
                imgSortByPoints.setImageResource(0);
                // Same toggle as for points: the first tap sorts lowest first, the next one
                // highest first.
                if (selectedByAscending) {
                    selectedByAscending = false;
                    imgSortBySelectedBy.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelectedBy(true);
                    return;
                }
                selectedByAscending = true;
                imgSortBySelectedBy.setImageResource(R.drawable.ic_arrow_upward);
                sortBySelectedBy(false);
                return;
            default:
                return;
        }
    }

    /** A tapped row opens that player's points breakup (PlayerPointsCallback4 shows the sheet). */
    @Override
    public void onPlayerClick(MatchPlayerInfo player) {
        // The dialog is shown before the request so a loading state covers the wait for the
        // breakup.
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Sends the player id, fixtureId and user id; the client is built from the same two stored
        // strings as the list request.
        ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getMatchPlayersPointBreakup(player.getPlayerId(), fixtureId, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new PlayerPointsCallback4(this));
    }
}
