/*
 * Fills MyStatsActivity's profile and play-count views from the first entry of the stats list in a
 * MyStatsResponse, after dismissing the progress dialog. A status other than OK shows the server
 * message in red instead, and failed calls show either a connection message or a generic one.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.MyStatsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public class MyStatsCallback implements ApiCallback<MyStatsResponse> {
    public final MyStatsActivity host;
    public MyStatsCallback(MyStatsActivity host) { this.host = host; }
    @Override
    public void onResponse(ApiCall<MyStatsResponse> call, ApiResponse9<MyStatsResponse> response) {
        MyStatsResponse result = response.body;
        if (host.progressDialog != null) host.progressDialog.dismiss();
        // A null body returns silently: the dialog is already dismissed and no message is shown.
        if (result == null) return;
        // The literal is the receiver, so this check handles a null status and is case-sensitive.
        if (!"OK".equals(result.getStatus())) {
            ToastUtils.show(result.getMessage(),
                    host.getResources().getColor(R.color.red));
            return;
        }
        host.statsList = new ArrayList();
        host.statsList = result.getData().getStatsList();
        // Every view reads index 0, so the list must hold at least one entry; an empty list throws
        // IndexOutOfBoundsException here.
        host.teamName.setText(String.valueOf(host.statsList.get(0).getTeamName()));

        host.ranking.setText(DisplayUtils.formatInteger(host.statsList.get(0).getRanking()));
        // Each amount gets the currency string resource as a prefix before its formatted decimal.
        host.totalAmountWon.setText(host.getString(R.string.ruppes_symbol)
                + DisplayUtils.formatDecimal(host.statsList.get(0).getTotalWon()));
        host.highestAmountWon.setText(host.getString(R.string.ruppes_symbol)
                + DisplayUtils.formatDecimal(host.statsList.get(0).getHighestWon()));
        // The avatar file name, or default.png when it is null, is appended to the base built by
        // UiHelpers.concatQueryResult.
        String avatarUrl = host.statsList.get(0).getAvatar() != null
                ? UiHelpers.concatQueryResult("someStringUBI", "", "Avatar/").concat(host.statsList.get(0).getAvatar())
                : UiHelpers.concatQueryResult("someStringUBI", "", "Avatar/").concat("default.png");
        DisplayUtils.loadImageWithKabaddiFallback(host.profileImage, avatarUrl);
        host.matchPlayContest.setText(String.valueOf(host.statsList.get(0).getContestCount()));
        host.matchPlayMatches.setText(String.valueOf(host.statsList.get(0).getMatchCount()));
        host.matchPlaySeries.setText(String.valueOf(host.statsList.get(0).getSeriesCount()));
        host.matchPlayWon.setText(String.valueOf(host.statsList.get(0).getWinCount()));
    }
    @Override
    public void onFailure(ApiCall<MyStatsResponse> call, Throwable t) {
        if (host.progressDialog != null) host.progressDialog.dismiss();
        // SocketTimeoutException is itself an IOException, so it is excluded explicitly: only
        // other I/O errors are reported as connectivity problems, and timeouts fall through to the
        // generic message.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", host.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", host.getResources().getColor(R.color.red));
        }
    }
}
