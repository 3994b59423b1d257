package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * "Join" in the draft join confirmation: joins the draft contest for the fragment's time slot
 * (FE/JoinDraftContest); ContestJoinCallback8 opens the draft details on success.
 */
public class DraftJoinConfirmListener implements View.OnClickListener {
    public final DraftListFragment fragment;
    public final AlertDialog dialog;
    public final Integer contestId;

    public DraftJoinConfirmListener(DraftListFragment fragment, AlertDialog dialog, Integer contestId) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.contestId = contestId;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (fragment.progressDialog != null) {
            fragment.progressDialog.setMessage("Loading...");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }
        // The draft starts at the chosen slot: its date (MM/dd/yyyy) and time.
        String draftStart = fragment.selectedDraftTimeSlot.concat(" ").concat(fragment.selectedDraftTime);
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .joinDraftContest(PrefsManager.getInstance().getString("user_id", ""), 0, contestId,
                        fragment.draftTimeId, fragment.draftTimeSlotId, draftStart, 1)
                .enqueue(new ContestJoinCallback8(fragment, contestId));
    }
}
