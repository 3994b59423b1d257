/*
 * Shows the points earned by each player in one fixture and contest as a list that the user can
 * re-sort by clicking its column headers. onCreate restores or receives the fixture, contest and
 * bmcm ids, builds the list, then starts an asynchronous request whose response goes to
 * PlayerPointsCallback2. The three sort methods reorder the shared players list in place and then
 * install a fresh adapter over it. onViewClick keeps one column active at a time, using a
 * direction flag and an arrow image for each column. The static showLoadError turns a request
 * failure into a red toast.
 */
package com.solrerix.bigshot.activity_kb.fantasymp;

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
import java.util.Objects;

import unnamed.BaseActivity4;
import unnamed.ApiClient4;
import unnamed.MatchPlayerInfo;
import unnamed.PlayerPointsAdapter2;
import unnamed.PlayerPointsCallback2;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;

public class PlayingPlayerPointsActivity extends BaseActivity4 implements ViewClickListener, PlayerPointsAdapter2.OnPlayerClickListener {
    public String fixtureId = "";
    public RecyclerView playerPointsList;
    public int contestId = 0;
    /**
     * The sort methods read players and reorder it in place, and they do nothing while it is null;
     * nothing in this class assigns it.
     */
    public List<MatchPlayerInfo> players, selectedPlayers,sortedPlayers;
    public ImageView selectedBySortArrow,pointsSortArrow,playersSortArrow;
    /**
     * Each flag holds the direction of its column's most recent sort (true means ascending, shown
     * with an up arrow). A click on a different column resets the other two flags to false.
     */
    public boolean pointsSortAscending = false,selectedBySortAscending = false,playersSortAscending = false;
    public ProgressDialog progressDialog;
    public int bmcmId = 0;
    public ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_activity_playing_player_points);


        TextView Title = (TextView) findViewById(R.id.MatchHeader);
        Title.setText(getString(R.string.player_points));

        // get data from saved instance
        if (savedInstanceState != null) {
            // A missing key leaves fixtureId null and the int ids 0, because Bundle.getString
            // returns null and getInt returns 0 for absent keys.
            fixtureId = savedInstanceState.getString("FixureID");
            contestId = savedInstanceState.getInt("CONTESTID");
            bmcmId = savedInstanceState.getInt("BMCMID");
        }
        // get data from intent
        Bundle b = getIntent().getExtras();
        // Intent extras are read after the saved state, so when extras exist they overwrite the
        // restored values. The extra for the contest is named "contest_id", while the saved state
        // uses "CONTESTID".
        if (b != null) {
            fixtureId = b.getString("FixureID");
            contestId = b.getInt("contest_id");
            bmcmId = b.getInt("BMCMID");
        }

        playerPointsList = (RecyclerView) findViewById(R.id.recyclerPlayerPoints);
        TextView sortByPlayers = (TextView) findViewById(R.id.txtPointsSortByPlayers);
        TextView sortBySelectedBy = (TextView) findViewById(R.id.txtPointsSortBySelectedBy);
        TextView sortByPoints = (TextView) findViewById(R.id.txtPointsSortByPoints);
        playersSortArrow = (ImageView) findViewById(R.id.imgSortByPlayers);
        selectedBySortArrow = (ImageView) findViewById(R.id.imgSortBySelectedBy);
        pointsSortArrow = (ImageView) findViewById(R.id.imgSortByPoints);
        progressBar = (ProgressBar) findViewById(R.id.progressPlayerStats);


        playerPointsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        playerPointsList.setHasFixedSize(true);
        //divider
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(playerPointsList.getContext(),1);
        // The orientation argument 1 equals DividerItemDecoration.VERTICAL, so a divider is drawn
        // between rows of the vertical list.
        playerPointsList.addItemDecoration(dividerItemDecoration);

        progressDialog = new ProgressDialog(this);
        progressBar.setVisibility(View.VISIBLE);
        // An absent preference becomes the empty-string default instead of null.
        String token =  PrefsManager.getInstance().getString("someStringH","");
        String appKey = PrefsManager.getInstance().getString("someStringUB","");
        String userId = PrefsManager.getInstance().getString("user_id","");

        // The call is queued, so onCreate returns before any data arrives. PlayerPointsCallback2
        // gets this activity so that it can act on it when the response or failure comes in.
        ApiClient4.create(token, appKey)
                .getPlayersPoints(userId, fixtureId, contestId, bmcmId, 1)
                .enqueue(new PlayerPointsCallback2(PlayingPlayerPointsActivity.this));
    }

    /**
     * Sorts by player name without regard to case. true gives A to Z and false gives Z to A, and
     * both are done by swapping the operands of compareToIgnoreCase. The view is then rebound to
     * the reordered list.
     */
    public final void sortByPlayers(boolean ascending){
        if (players == null) return;
        if (ascending){
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o, Object t1) {
                    MatchPlayerInfo p1 = (MatchPlayerInfo)o;
                    MatchPlayerInfo p2 = (MatchPlayerInfo)t1;
                    return p1.getPlayerName().compareToIgnoreCase(p2.getPlayerName());
                }
            });
        }else {
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o, Object t1) {
                    MatchPlayerInfo p1 = (MatchPlayerInfo)o;
                    MatchPlayerInfo p2 = (MatchPlayerInfo)t1;
                    return p2.getPlayerName().compareToIgnoreCase(p1.getPlayerName());
                }
            });
        }
        // A new adapter is built instead of notifying the old one, so each sort rebinds every
        // visible row.
        playerPointsList.setAdapter(new PlayerPointsAdapter2(PlayingPlayerPointsActivity.this, players,this));
    }

    /**
     * The argument is the reverse of the order that results here: true gives highest points first,
     * and false gives lowest first. Example: with points 12.5, 40 and 3, true yields 40, 12.5, 3.
     * onViewClick allows for this by passing the opposite of the direction its arrow shows.
     */
    public final void sortByPoints(boolean ascending){
        if (players == null) return;
        if(ascending){
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o, Object t1) {
                    MatchPlayerInfo p1 = (MatchPlayerInfo)o;
                    MatchPlayerInfo p2 = (MatchPlayerInfo)t1;
                    return Double.compare(p2.getPoints(), p1.getPoints());
                }
            });

        }else {
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o, Object t1) {
                    MatchPlayerInfo p1 = (MatchPlayerInfo)o;
                    MatchPlayerInfo p2 = (MatchPlayerInfo)t1;
                    return Double.compare(p1.getPoints(), p2.getPoints());
                }
            });

        }
        playerPointsList.setAdapter(new PlayerPointsAdapter2(PlayingPlayerPointsActivity.this, players,this));
    }

    /**
     * Same inversion as sortByPoints: true puts the highest selected-by value first, and false
     * puts the lowest first.
     */
    public final void sortBySelectedBy(boolean ascending){
        if (players == null) return;
        if(ascending){
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o, Object t1) {
                    MatchPlayerInfo p1 = (MatchPlayerInfo)o;
                    MatchPlayerInfo p2 = (MatchPlayerInfo)t1;
                    // selectedBy is stored as a string and parsed on every comparison. Each value
                    // must be numeric, because Double.parseDouble throws NumberFormatException for
                    // other text and NullPointerException for null, and that exception would
                    // escape from Collections.sort.
                    double p1SelectedBy = Double.parseDouble( p1.getSelectedBy() );
        double p2SelectedBy = Double.parseDouble( p2.getSelectedBy() );
        return Double.compare(p2SelectedBy, p1SelectedBy);
        }

        });

        }else {

            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o, Object t1) {
                    MatchPlayerInfo p1 = (MatchPlayerInfo)o;
                    MatchPlayerInfo p2 = (MatchPlayerInfo)t1;
                    double p1SelectedBy = Double.parseDouble( p1.getSelectedBy() );
                    double p2SelectedBy = Double.parseDouble( p2.getSelectedBy() );
                    return Double.compare(p1SelectedBy, p2SelectedBy);
                }
            });
        }

        playerPointsList.setAdapter(new PlayerPointsAdapter2(PlayingPlayerPointsActivity.this, players,this));
    }

    /**
     * Keeps the three ids under the keys that onCreate reads back when it gets a non-null
     * savedInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("FixureID", fixtureId);
        outState.putInt("CONTESTID", contestId);
        outState.putInt("BMCMID", bmcmId);
    }

    /**
     * Handles the back button and the three column headers. A header click first clears the other
     * two columns' flags and arrows, then flips its own column's direction.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
            case R.id.txtPointsSortByPlayers:
                selectedBySortAscending = false;
                pointsSortAscending = false;
                // A resource id of 0 removes the image, so only the active column shows an arrow.
                selectedBySortArrow.setImageResource(0);
                pointsSortArrow.setImageResource(0);

                // The first click on a column (flag false) sorts A to Z and shows the up arrow,
                // and the next click sorts Z to A. Because another column's click resets this
                // flag, coming back to this column always starts again at A to Z.
                if (playersSortAscending){
                    playersSortAscending = false;
                    playersSortArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPlayers(false);
                }else {
                    playersSortAscending = true;
                    playersSortArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPlayers(true);
                }
                break;
            case R.id.txtPointsSortByPoints:
                playersSortAscending = false;
                selectedBySortAscending = false;
                playersSortArrow.setImageResource(0);
                selectedBySortArrow.setImageResource(0);
                // The value passed is the opposite of the new flag: when the flag becomes true the
                // call is sortByPoints(false), which sorts lowest first, so the up arrow matches
                // what is shown. The same pairing applies to selected-by below.
                if (pointsSortAscending){
                    pointsSortAscending = false;
                    pointsSortArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                }else {
                    pointsSortAscending = true;
                    pointsSortArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                }
                break;
            case R.id.txtPointsSortBySelectedBy:
                playersSortAscending = false;
                pointsSortAscending = false;
                playersSortArrow.setImageResource(0);
                pointsSortArrow.setImageResource(0);

                if (selectedBySortAscending){
                    selectedBySortAscending = false;
                    selectedBySortArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelectedBy(true);
                }else {
                    selectedBySortAscending = true;
                    selectedBySortArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelectedBy(false);
                }
                break;
        }
    }

    /**
     * Takes the activity explicitly because the method is static. requireNonNull throws before any
     * resource is read if the activity is null.
     */
    public static void showLoadError  (PlayingPlayerPointsActivity argh  ,  Throwable e){
        Objects.requireNonNull(argh);
        int color;
        String text;
        // A plain IOException is reported as a connectivity problem. A SocketTimeoutException,
        // though itself an IOException, falls through to the generic message along with every
        // other Throwable, and both paths use the same red color.
        if (e instanceof IOException
                && !(e instanceof SocketTimeoutException)) {
            color = argh.getResources().getColor(R.color.red);
            text = "Please check your internet connection..";
        } else {
            color = argh.getResources().getColor(R.color.red);
            text = "Oops something went wrong";
        }
        ToastUtils.show(text, color);
    }
}
