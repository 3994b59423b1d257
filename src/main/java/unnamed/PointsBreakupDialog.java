/*
 * Shows one player's points breakdown in a bottom sheet. The constructor stores the context, the
 * player info list and the points list; setupDialog later inflates the layout, fills the header
 * from the first player entry and lists the points entries in a RecyclerView. The list area and
 * the sheet's peek height are both set to the screen height divided by 1.4. If the player list is
 * null or empty, the dialog is dismissed instead of being filled. Dragging the sheet to the hidden
 * state also dismisses it through the shared bottom sheet callback.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solrerix.bigshot.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class PointsBreakupDialog extends BottomSheetDialogFragment {

    public RecyclerView recyclerView;
    /**
     * Entries shown as rows in the breakdown list.
     */
    public List<MatchPlayerInfo> pointsList;
    /**
     * Only the first entry is read, to fill the header.
     */
    public List<MatchPlayerInfo> playerInfo;
    public LinearLayout pointsLayout;
    public Context context;
    /**
     * Registered on the sheet's BottomSheetBehavior in setupDialog, so it only takes effect when
     * that behavior is found.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // 5 is the hidden state
            if (newState == 5) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.bs_fragment_bottom_sheet_point_breakup, null);
        dialog.setContentView(view);
        ImageView btnHeaderBack = view.findViewById(R.id.imgHeaderBack);
        btnHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header back image closes the dialog.
                dialog.dismiss();
            }
        });

        ImageView imgPlayerIcon = view.findViewById(R.id.imgPlayerIcon);
        TextView txtViewPlayerName = view.findViewById(R.id.txtViewPlayerName);
        TextView txtSelectedby = view.findViewById(R.id.txtSelectedby);
        TextView txtPlayerpoints = view.findViewById(R.id.txtPlayerpoints);
        TextView txtPlayerRatings = view.findViewById(R.id.txtPlayerRatings);

        // With no player to show, both the dialog and the fragment are dismissed, and no views are
        // bound and no callback is registered.
        if (playerInfo == null || playerInfo.size() == 0) {
            dialog.dismiss();
            dismiss();
        } else {
            txtViewPlayerName.setText(playerInfo.get(0).getPlayerName());
            // The selected-by value gets a trailing percent sign, for example 42 becomes "42%".
            txtSelectedby.setText(String.valueOf(playerInfo.get(0).getSelectedBy()).concat("%"));
            txtPlayerpoints.setText(String.valueOf(playerInfo.get(0).getPoints()));
            txtPlayerRatings.setText(String.valueOf(playerInfo.get(0).getRating()));

            // Builds the jersey image path from the stored base string plus "TeamJersey/" and the
            // player's jersey name, falling back to "default.png" when that name is null.
            DisplayUtils.loadImageWithLogoFallback(imgPlayerIcon, playerInfo.get(0).getTeamJersey() != null ? PrefsManager.getInstance().getString("someStringUBI", "").concat("TeamJersey/").concat(playerInfo.get(0).getTeamJersey()) : PrefsManager.getInstance().getString("someStringUBI", "").concat("TeamJersey/").concat("default.png"));

            pointsLayout = (LinearLayout) view.findViewById(R.id.llBtmshtPointsbrkup);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerPointsBreakup);

            // The context passed to the constructor is the one used for the layout manager.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);

            MatchPointsBreakupAdapter adapter = new MatchPointsBreakupAdapter(pointsList);
            recyclerView.setAdapter(adapter);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                    LinearLayoutManager.VERTICAL);
            recyclerView.addItemDecoration(dividerItemDecoration);

            // Fixes the list area's height to the screen height over 1.4, truncated to int: a
            // 2000-pixel screen gives 2000 / 1.4 = 1428.57, so 1428.
            pointsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtils.getScreenHeight() / 1.4)));

            // The inflated view's parent is expected to carry CoordinatorLayout params; the
            // behavior found there controls the sheet.
            CoordinatorLayout.Behavior mBehavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
            // When it is a BottomSheetBehavior, its peek height gets the same value as the list
            // area and it receives the hide-to-dismiss callback.
            if (mBehavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) mBehavior).setPeekHeight((int) (DisplayUtils.getScreenHeight() / 1.4));
                ((BottomSheetBehavior) mBehavior).addBottomSheetCallback(bottomSheetCallback);
            }
        }
    }


    /**
     * The lists are stored by reference, so later changes to them by the caller show up in
     * setupDialog.
     */
    @SuppressLint("ValidFragment")
    public PointsBreakupDialog(Context context, List<MatchPlayerInfo> matchPlayerInfos, List<MatchPlayerInfo> points) {
        this.playerInfo = matchPlayerInfos;
        this.pointsList = points;
        this.context = context;
    }
}
