package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

public class ContestClickListener2 implements View.OnClickListener {
    public final MatchPlayAdapter3 holder;
    public final int position;

    public ContestClickListener2(MatchPlayAdapter3 holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MatchPlayAdapter3 viewHolder = this.holder;
        MatchPlayAdapter3.MatchPlayListener listener = viewHolder.listener;
        ContestEntry2 contestEntry = viewHolder.matches.get(this.position);
        // The listener must be a MatchPlayFragment. Any other implementation throws
        // ClassCastException here.
        Fragment fragment = (MatchPlayFragment) listener;
        // When requireActivity() returns null, the click is ignored.
        if (fragment.requireActivity() != null) {
            // FixureID is sent as a string, so getFixtureId() must not be null.
            fragment.startActivity(new Intent(fragment.requireActivity(), ContestMainActivity.class).putExtra("FixureID", contestEntry.getFixtureId().toString()).putExtra("matchLiveFromContest", "ContestResume"));
        }
    }
}
