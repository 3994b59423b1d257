/*
 * Handles a tap on a contest row. If the row's contest has a non-empty code, it opens an invite
 * dialog seeded with the list fragment's current filter and sort settings; otherwise it shows a
 * red message about the missing code.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.Objects;

public class ContestDialogClickListener implements View.OnClickListener {

    public final ContestAdapter3 adapter;
    public final int position;

    public ContestDialogClickListener(ContestAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be the ContestListFragment that hosts the list, or the cast
        // throws; requireNonNull then stops a null fragment before any of its fields are read.
        ContestListFragment fragment = (ContestListFragment) adapter.listener;
        // The position is fixed when the listener is created, so it must still index the same row
        // of adapter.items when the tap arrives.
        ContestItem2 item2 = adapter.items.get(position);
        Objects.requireNonNull(fragment);
        if(item2.getContestCode() != null && !item2.getContestCode().isEmpty()){

            BaseDialogFragment ft = new InviteDialogFragment3(item2.getContestCode(),fragment.filterEntryFee1,fragment.filterNoOfTeams1,fragment.filterPrizePool1,fragment.filterContestType1,fragment.sortOrderKey1,fragment.sortOrderKey2,fragment.sortOrderVal1);
            // When the fragment is not added, the dialog is built but never shown, and no message
            // appears.
            if(fragment.isAdded()) {
                ft.show(fragment.getParentFragmentManager(), "FullScreenDialog");
            }

        }else{
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "No contest code available for this contest");
        }

    }

}
