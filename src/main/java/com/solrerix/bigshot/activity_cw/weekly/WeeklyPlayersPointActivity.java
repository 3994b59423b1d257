/*
 * Shows one player's points profile. onCreate binds the header views and takes the player id,
 * name, image, gameweekId and weeklySeriesId from saved state and then from the intent. It then
 * loads the player image, chooses the column labels and sends a profile request whose reply goes
 * to WeeklyPointsCallback with this activity. createPointsRow builds the view for one match from a
 * list of point entries, keeping only the entries for that match.
 */
package com.solrerix.bigshot.activity_cw.weekly;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.List;
import java.util.Objects;

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.ConfirmDialog;
import unnamed.DisplayUtils;
import unnamed.PlayerPoints;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;
import unnamed.WeeklyPointsCallback;

public class WeeklyPlayersPointActivity extends BaseActivity4 implements ViewClickListener {

    // Header Items
    public TextView matchHeader, nationalityText, ratingsText, pointsText, batStyleText, bowlStyleText, dateOrPointsHeader, pointsOrSelectedByText;
    public ImageView playerIcon;
    public ProgressDialog loadingDialog;
    public LinearLayout auctionContainer;
    // Player Data
    public String playerName, playerImage;
    /**
     * Stays 0 if neither bundle carries player_id, since getInt defaults to 0.
     */
    public int playerId;
    /**
     * The intent read gives GWID a default of "", so a missing key leaves it empty rather than
     * null; the saved-state read has no default.
     */
    public String gameweekId = "";
    public String weeklySeriesId = "0";


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_auction_players_points);

        matchHeader = findViewById(R.id.MatchHeader);
        playerIcon = findViewById(R.id.imgPlayerIcon);
        nationalityText = findViewById(R.id.txtPlayerNationality);
        ratingsText = findViewById(R.id.txtPlayerRatings);
        pointsText = findViewById(R.id.txtPlayerPoints);
        batStyleText = findViewById(R.id.txtPlayerBatStyle);
        bowlStyleText = findViewById(R.id.txtPlayerBowlStyle);
        auctionContainer = findViewById(R.id.auctionLayoutContainer);
        dateOrPointsHeader = findViewById(R.id.txtHeaderDateOrPoints);
        pointsOrSelectedByText = findViewById(R.id.txtPointsOrSelectedBy);


        loadingDialog = new ProgressDialog(this);

        if (savedInstanceState != null) {
            playerId = savedInstanceState.getInt("player_id");
            playerName = savedInstanceState.getString("PlayerName");
            playerImage = savedInstanceState.getString("PlayerImage");
            gameweekId = savedInstanceState.getString("GWID");

            weeklySeriesId = savedInstanceState.getString("weeklyseriesID");
        }

        // Intent extras are read after saved state, so they win when both carry a value.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            playerName = data.getString("PlayerName");
            playerImage = data.getString("PlayerImage");
            gameweekId = data.getString("GWID", "");
            playerId = data.getInt("player_id");
            weeklySeriesId = data.getString("weeklyseriesID");
        }

        matchHeader.setText("");
        //Setting Player Details In Header
        String playImg = (playerImage != null ? PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/").concat(playerImage) : PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/").concat("default.png"));
        DisplayUtils.loadImageWithLogoFallback(playerIcon,playImg);


        // An empty gameweekId labels the columns with the date and points strings; any gameweek
        // switches them to points and selected-by.
        if (gameweekId.isEmpty()) {
            dateOrPointsHeader.setText(getString(R.string.date));
            pointsOrSelectedByText.setText(getString(R.string.points));
        } else {
            dateOrPointsHeader.setText(getString(R.string.points));
            pointsOrSelectedByText.setText(getString(R.string.selected_by));
        }

        if (loadingDialog != null) {
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }


        // The request carries the series id, player id, gameweek, the stored user id (empty if
        // there is none) and 1.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklyPlayersProfile(weeklySeriesId, playerId, gameweekId, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new WeeklyPointsCallback(this));
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The fields are put before calling super; both write to the same outState bundle.
        outState.putString("PlayerName", playerName);
        outState.putString("PlayerImage", playerImage);
        outState.putString("GWID", gameweekId);
        outState.putInt("player_id", playerId);
        outState.putString("weeklyseriesID", weeklySeriesId);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.imgHeaderBack) {
            finish();
        }
    }

    /**
     * Each entry in mPoints whose match id equals mid adds one breakdown line with its element
     * name, value and points, and the performance section is visible only if at least one line was
     * added. For example, with entries for matches 5, 5 and 8, mid 5 gives two lines and shows the
     * section, while mid 9 gives none and hides it.
     */
    public final ConfirmDialog createPointsRow(Integer mid, List<PlayerPoints> mPoints) {
        ConfirmDialog rowRoot = new ConfirmDialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(inflater);
        // Inflated without a parent; its size is set by the addView call at the end.
        @SuppressLint("InflateParams") View rowView = inflater.inflate(R.layout.cw_row_auc_palyers_points, null);
        LinearLayout llViewPoints, llPointsPerformance;

        llViewPoints = rowView.findViewById(R.id.llViewPointsPerMatch);
        llPointsPerformance = rowView.findViewById(R.id.llPointsPerformance);
        int count = 0;
        for (int i = 0; i < mPoints.size(); i++) {
            if (mid.equals(mPoints.get(i).getMatchId())) {
                count += 1;
                // A new breakdown view is inflated for each matching entry, so every line is a
                // separate child of llViewPoints.
                View inflatedLayout = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cw_row_cpoints_brakup, null);
                TextView txtBreakElement = inflatedLayout.findViewById(R.id.txtBreakupElements);
                TextView txtBreakValue = inflatedLayout.findViewById(R.id.txtBreakupElementValue);
                TextView txtBreakPoints = inflatedLayout.findViewById(R.id.txtBreakupPoints);

                txtBreakElement.setText(mPoints.get(i).getElementName());
                txtBreakValue.setText(String.valueOf(mPoints.get(i).getElementValue()));
                txtBreakPoints.setText(DisplayUtils.formatWholeOrDecimal(mPoints.get(i).getPoints().doubleValue()));

                llViewPoints.addView(inflatedLayout);
            }
        }
        if (count > 0) {
            llPointsPerformance.setVisibility(View.VISIBLE);
        } else {
            llPointsPerformance.setVisibility(View.GONE);
        }
        // The row is wrapped in a ConfirmDialog at full width and wrapped height, and that wrapper
        // is what the caller receives.
        rowRoot.addView(rowView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return rowRoot;
    }


}
