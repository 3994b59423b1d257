package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * A time slot row of the draft schedule: opens the slot's draft contests (DraftListFragment)
 * with the slot's ids, the chosen date and the slot's time.
 */
public class DraftSlotClickListener implements View.OnClickListener {
    public final DraftScheduleFragment fragment;
    public final List slots;
    public final int position;

    public DraftSlotClickListener(DraftScheduleFragment fragment, List slots, int position) {
        this.fragment = fragment;
        this.slots = slots;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MatchData slot = (MatchData) slots.get(position);
        Fragment contests = new DraftListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DSTSID", String.valueOf(slot.getDstsid()));
        bundle.putString("DTSID", String.valueOf(slot.getDtsid()));
        bundle.putString("selectedDraftTimeSlot", fragment.selectedDate);
        bundle.putString("selectedDraftTime", slot.getSlotTime());
        contests.setArguments(bundle);
        fragment.activity.pushFragment(contests);
    }
}
