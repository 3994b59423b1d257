/*
 * Opens a web-view screen for the chosen rules menu item, matching the item title against four
 * string resources and attaching a page URL and a title. Matching goes through
 * owner.owner.activity, so that chain must be set before any click.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;

public class RulesMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RulesMenuOwner owner;

    public RulesMenuClickListener(RulesMenuOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Each branch compares the title by equals on its own, so a title matching none starts
        // nothing.
        if(menuItem.getTitle().equals(owner.owner.activity.getString(R.string.match_play)))
            owner.owner.startActivity(new Intent(owner.owner.activity, InfoWebViewDetails.class).putExtra("webview_url", "http://lite.app.example/how-to-play-mobile/").putExtra("webview_title",  owner.owner.activity.getString(R.string.how_to_play_match_play)));
        if(menuItem.getTitle().equals(owner.owner.activity.getString(R.string.weekly)))
            owner.owner.startActivity(new Intent(owner.owner.activity, InfoWebViewDetails.class).putExtra("webview_url", "http://lite.app.example/howtoplayweekly-web/").putExtra("webview_title",  owner.owner.activity.getString(R.string.weekly_rules)));
        if(menuItem.getTitle().equals(owner.owner.activity.getString(R.string.team_auction)))
            owner.owner.startActivity(new Intent(owner.owner.activity, InfoWebViewDetails.class).putExtra("webview_url", "http://lite.app.example/aucrules-web/").putExtra("webview_title",  owner.owner.activity.getString(R.string.auction_rules)));
        // Player auction shares the auction_rules title with team auction but opens its own page.
        if(menuItem.getTitle().equals(owner.owner.activity.getString(R.string.player_auction)))
            owner.owner.startActivity(new Intent(owner.owner.activity, InfoWebViewDetails.class).putExtra("webview_url", "http://lite.app.example/playeraucrules-web/").putExtra("webview_title",  owner.owner.activity.getString(R.string.auction_rules)));

        // Returns true for every item, marking the click handled even when nothing matched.
        return true;
    }
}
