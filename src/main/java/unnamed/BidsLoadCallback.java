package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The players one team has bought (all teams, CUserID = the team): shown in a list dialog, one line
 * a player with role and price. Both auctions' all-teams tabs use it.
 */
public class BidsLoadCallback implements ApiCallback<TeamResponse> {
    public final Context context;
    public final ProgressDialog progressDialog;
    public final int teamId;

    public BidsLoadCallback(AllTeamsAuctionFragment fragment, int teamId) {
        this.context = fragment.liveAuctionActivity;
        this.progressDialog = fragment.progressDialog;
        this.teamId = teamId;
    }

    public BidsLoadCallback(AllTeamsFragment fragment, int teamId) {
        this.context = fragment.activity;
        this.progressDialog = fragment.progressDialog;
        this.teamId = teamId;
    }

    @Override
    public void onResponse(ApiCall<TeamResponse> call, ApiResponse9<TeamResponse> response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        TeamResponse body = response.body;
        if (body == null || !"".equals(body.getStatus()) || body.getData() == null) {
            ToastUtils.show(body != null ? body.getMessage() : "Team Error", context.getResources().getColor(R.color.red));
            return;
        }
        List<TeamBuyer> players = body.getData().getBuyers();
        String[] lines = new String[players == null ? 0 : players.size()];
        for (int i = 0; i < lines.length; i++) {
            TeamBuyer p = players.get(i);
            lines[i] = p.getPlayerName() + " (" + p.getRole() + ") " + DisplayUtils.formatDecimal(p.getPrice() == null ? 0 : p.getPrice());
        }
        new AlertDialog.Builder(context).setTitle(body.getData().getTeamName()).setItems(lines, null)
                .setPositiveButton(android.R.string.ok, null).create().show();
    }

    @Override
    public void onFailure(ApiCall<TeamResponse> call, Throwable t) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.show("Oops something went wrong", context.getResources().getColor(R.color.red));
    }
}
