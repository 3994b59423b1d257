/*
 * Click handler for one match row. It checks the row's countdown text and the match's coming-soon
 * flag, then either shows a message on the home screen or opens the contest screen for that match.
 * It treats the adapter's listener as a HomeFragment, so the cast throws ClassCastException if the
 * adapter was given any other listener type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

import java.util.Objects;

public class ContestClickListener5 implements View.OnClickListener {
    public final MatchListAdapter adapter;
    public final int position;
    public final MatchListAdapter.ViewHolder holder;

    public ContestClickListener5(MatchListAdapter adapter, int position, MatchListAdapter.ViewHolder holder)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        MatchListAdapter matchAdapter = adapter;
        MatchListAdapter.Listener listener = matchAdapter.listener;
        // The match is found by the position captured when the listener was made, so the list must
        // still hold that index when the click arrives.
        MatchItem match = matchAdapter.matches.get(position);
        TextView timer = holder.timer;
        HomeFragment fragment = (HomeFragment) listener;
        Objects.requireNonNull(fragment);
        // A timer already showing the zero_sec string counts as expired: the user gets a message
        // and the series for the current tab is reloaded with the true flag, with no navigation.
        if (timer.getText().toString().equalsIgnoreCase(fragment.activity.getString(R.string.zero_sec)))
        {
            UiHelpers.setHomeTextColor(fragment.activity, R.color.orange_1, "Sorry, you're out of time");
            fragment.loadSeries(HomeActivity.currentTabPosition, true);
            return;
        }
        // The check ignores case, so "y" also blocks; a null value here would throw
        // NullPointerException.
        if (match.getComingSoon().equalsIgnoreCase("Y"))
        {
            UiHelpers.setHomeTextColor(fragment.activity, R.color.orange_1, "Contest for this match will open soon. Stay tuned!");
            return;
        }
        // The match id goes as text under "msid", with the fixed marker "ContestPause" under
        // "matchLiveFromContest".
        fragment.startActivity((new Intent(fragment.activity, ContestMainActivity.class)).putExtra("msid", match.getMsid().toString()).putExtra("matchLiveFromContest", "ContestPause"));
    }
}
