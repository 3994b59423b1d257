/*
 * Handles a tap on a match row. It reads the adapter's listener, the match at the position
 * captured at bind time and the row's timer view, then either shows a toast or opens the contest
 * screen. The listener must be a MatchHomeFragment; its activity, resources and startActivity are
 * used.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.util.Objects;

public class ContestClickListener6 implements View.OnClickListener {
    public final MatchPlayAdapter6 adapter;
    public final int position;
    public final MatchPlayAdapter6.MatchPlayViewHolder holder;

    public ContestClickListener6(MatchPlayAdapter6 adapter, int position, MatchPlayAdapter6.MatchPlayViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MatchPlayAdapter6.MatchPlayListener matchPlayListener = this.adapter.listener;
        MatchResponse contestMatch = this.adapter.matches.get(this.position);
        TextView timerDialog = this.holder.timingView;
        // A listener of any other type makes this cast throw ClassCastException.
        MatchHomeFragment matchHomeFragment = (MatchHomeFragment) matchPlayListener;
        Objects.requireNonNull(matchHomeFragment);
        // A timer equal to the zero-seconds string (case ignored) means time is up. It shows a
        // toast and reloads the series at KbHomeActivity.savedIndex, without navigating.
        if (timerDialog.getText().toString().equalsIgnoreCase(matchHomeFragment.activity.getString(R.string.zero_sec))) {
            ToastUtils.show("Sorry, you're out of time", matchHomeFragment.getResources().getColor(R.color.orange_1));
            matchHomeFragment.loadSeries(KbHomeActivity.savedIndex, true);
            return;
        }
        // An open flag of "Y" (case ignored) only shows the opening-soon toast; any other value
        // goes on to navigation.
        if (contestMatch.getOpenFlag().equalsIgnoreCase("Y")) {
            ToastUtils.show("Contest for this match will open soon. Stay tuned!", matchHomeFragment.getResources().getColor(R.color.orange_1));
            return;
        }
        // Passes the fixture ID as a string, plus a fixed "matchLiveFromContest" extra, to
        // ContestMainActivity.
        matchHomeFragment.startActivity(new Intent(matchHomeFragment.activity, ContestMainActivity.class).putExtra("FixureID", contestMatch.getFixtureId().toString()).putExtra("matchLiveFromContest", "ContestPause"));
    }
}
