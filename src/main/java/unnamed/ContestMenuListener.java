/*
 * Handles popup menu clicks by comparing the clicked item's title with four localized strings and
 * starting the matching contest-code activity through the owner. Each title is checked on its own,
 * so a title equal to several strings would start several activities. The click is always reported
 * as handled.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionContestCodeActivity;
import com.solrerix.bigshot.activity_cw.auction.TeamAuctionContestCodeActivity;
import com.solrerix.bigshot.activity_cw.contest.ContestCodeActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestCodeActivity;

public class ContestMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final RulesMenuOwner menuOwner;

    public ContestMenuListener(RulesMenuOwner menuOwner) {
        this.menuOwner = menuOwner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Matching is by displayed title text, so menu items must be titled from these same string
        // resources. A changed string makes the click do nothing.
        if(item.getTitle().equals(this.menuOwner.owner.activity.getString(R.string.match_play))){
            this.menuOwner.owner.startActivity(new Intent(this.menuOwner.owner.activity, ContestCodeActivity.class));
        }
        if(item.getTitle().equals(this.menuOwner.owner.activity.getString(R.string.weekly))){
            this.menuOwner.owner.startActivity(new Intent(this.menuOwner.owner.activity, WeeklyContestCodeActivity.class));
        }

        if(item.getTitle().equals(this.menuOwner.owner.activity.getString(R.string.team_auction))){
            this.menuOwner.owner.startActivity(new Intent(this.menuOwner.owner.activity, TeamAuctionContestCodeActivity.class));
        }

        if(item.getTitle().equals(this.menuOwner.owner.activity.getString(R.string.player_auction))){
            this.menuOwner.owner.startActivity(new Intent(this.menuOwner.owner.activity, PlayerAuctionContestCodeActivity.class));
        }

        // True is returned even when no title matched, so an unmatched item still consumes the
        // click.
        return true;
    }
}
