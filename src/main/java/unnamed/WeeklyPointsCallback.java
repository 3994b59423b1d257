/*
 * Fills the weekly player points screen from the server reply. It first dismisses any loading
 * dialog. For an OK status with at least one batter, it fills the player header from the first
 * batter. It then builds one expandable row per bowler entry, each pairing an inflated header with
 * a content view made from that entry's gameweek id and the all-rounders list. Failures and empty
 * replies show a toast.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyPlayersPointActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public class WeeklyPointsCallback implements ApiCallback<ApiResponse2> {
    public final WeeklyPlayersPointActivity activity;

    public WeeklyPointsCallback(WeeklyPlayersPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse2> call, ApiResponse9<ApiResponse2> response) {
        ApiResponse2 auctionResponse = response.body;
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();
        if (auctionResponse != null && "OK".equals(auctionResponse.getStatus())
                && !auctionResponse.getResult().getBatters().isEmpty()) {
            List<PlayerPoints> batters = auctionResponse.getResult().getBatters();
            List<PlayerPoints> bowlers = auctionResponse.getResult().getBowlers();
            List<PlayerPoints> allRounders = auctionResponse.getResult().getAllRounders();
            // An empty batters list shows "No records." instead. Every header field comes from the
            // first entry.
            activity.matchHeader.setText(batters.get(0).getTitle());
            // An empty nationality, batting style or bowling style shows "-" instead of blank
            // text.
            if(batters.get(0).getNationality().isEmpty())
                activity.nationalityText.setText("-");
            else
                activity.nationalityText.setText(batters.get(0).getNationality());
            if(batters.get(0).getBatStyle().isEmpty())
                activity.batStyleText.setText("-");
            else
                activity.batStyleText.setText(batters.get(0).getBatStyle());
            if(batters.get(0).getBowlStyle().isEmpty())
                activity.bowlStyleText.setText("-");
            else
                activity.bowlStyleText.setText(batters.get(0).getBowlStyle());
            // Rating and points are shown through formatWholeOrDecimal rather than as raw doubles.
            activity.ratingsText.setText(DisplayUtils.formatWholeOrDecimal(batters.get(0).getRating().doubleValue()));
            activity.pointsText.setText(DisplayUtils.formatWholeOrDecimal(batters.get(0).getPoints().doubleValue()));

            // Collects each row's content view, and openOnlyOne is set only after the loop, once
            // every row has been added.
            final ExpandableGroup top = new ExpandableGroup();
            // Rows come from the bowlers list, not the batters. An empty bowlers list adds no
            // rows, while the header above is still filled.
            for (int counter = 0; counter < bowlers.size(); counter++) {
                final PlayerPoints player = bowlers.get(counter);
                final Integer gameweekId = bowlers.get(counter).getGameweekId();
                final ExpandableHeader rowHeader = new ExpandableHeader(activity);
                rowHeader.setPadding(0, 0, 0, 0);
                final LayoutInflater _header_layoutInflater = (LayoutInflater) activity.getSystemService(Context
                        .LAYOUT_INFLATER_SERVICE);
                // The layout is inflated with a null parent, so its layout params come from the
                // addView call below and not from the XML root.
                View _header_currentView = _header_layoutInflater.inflate(R.layout.cw_row_auc_player_point_header, null);
                final ImageView _header_statusIndicator = _header_currentView.findViewById(R.id.draftHeaderIndicator);
                final TextView _header_MatchName = _header_currentView.findViewById(R.id.txtMatchName);
                final TextView _header_MatchDate = _header_currentView.findViewById(R.id.txtMatchDateOrPoints);
                final TextView _header_MatchDateSmall = _header_currentView.findViewById(R.id.txtMatchDateSmall);
                final TextView _header_MatchPoints = _header_currentView.findViewById(R.id.txtMatchPointsOrSelectedBy);
                _header_MatchName.setText(player.getMatchName());
                _header_MatchDateSmall.setText(player.getMatchDate());
                // With no gameweek id on the activity, the big text shows the match date, the
                // right text shows the points, and the small date is hidden. With one, the big
                // text shows the points, the right text shows the points percent plus "%", and the
                // date moves to the small field.
                if (activity.gameweekId.isEmpty()) {
                    _header_MatchDate.setText(player.getMatchDate());
                    _header_MatchPoints.setText(DisplayUtils.formatWholeOrDecimal(player.getPoints().doubleValue()));
                    _header_MatchDateSmall.setVisibility(View.GONE);
                } else {
                    _header_MatchDate.setText(DisplayUtils.formatWholeOrDecimal(player.getPoints().doubleValue()));
                    _header_MatchPoints.setText(player.getPointsPercent().concat("%"));
                    _header_MatchDateSmall.setVisibility(View.VISIBLE);
                }
                rowHeader.addView(_header_currentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowHeader.setExpansionHeaderIndicator(_header_statusIndicator);
                // The header and its content are added one after the other, so each content view
                // sits directly below its own header in the container.
                activity.auctionContainer.addView(rowHeader, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final ConfirmDialog rowContent = activity.createPointsRow(gameweekId, allRounders);
                activity.auctionContainer.addView(rowContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Links the header to the content it expands; the indicator image was set on the
                // line above.
                rowHeader.setExpansionLayout(rowContent);
                rowContent.addListener(new WeeklyPlayersPointListener(activity));
                top.add(rowContent);

            }
            top.openOnlyOne = true;
        } else {
            // Also reached when the body is null or the status is not OK.
            ToastUtils.show("No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse2> call, Throwable t) {
        // The dialog is dismissed whatever the failure was.
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();
        int color;
        String message;
        // A plain IOException reads as a connection problem, while a SocketTimeoutException gets
        // the generic message.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
