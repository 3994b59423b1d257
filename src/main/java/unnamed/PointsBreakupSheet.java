/*
 * Shows a bottom sheet with one player's header and a list of points-breakup items. setupDialog
 * inflates the layout, fills the header from the first entry of players and binds breakupItems to
 * a RecyclerView adapter. It sizes the sheet from the screen height divided by 1.4. The sheet
 * callback dismisses the fragment once the sheet is hidden, and a null or empty player list
 * dismisses it at once.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class PointsBreakupSheet extends BottomSheetDialogFragment {

    public RecyclerView pointsList;
    public Context context;
    public LinearLayout breakupLayout;
    /**
     * Only the first element of players is displayed; breakupItems is handed to the adapter whole.
     */
    public List<PlayerInfo3> breakupItems;
    public List<PlayerInfo3> players;

    /**
     * Registered on the sheet's behavior in setupDialog; slide events are ignored and only the
     * hidden state acts.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset)
        {
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState)  {
            if(newState== BottomSheetBehavior.STATE_HIDDEN)
            {
                // call dismiss method
                PointsBreakupSheet.this.dismiss();
            }

        }
    };

    @SuppressLint("ValidFragment")
    public PointsBreakupSheet(Context context, List<PlayerInfo3> players, List<PlayerInfo3> breakupItems) {
        this.players = players;
        this.breakupItems = breakupItems;
        this.context = context;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(final Dialog dialog, int style) {
        // The superclass setup runs first, then the dialog content is replaced with the inflated
        // breakup layout.
        super.setupDialog(dialog, style);
        final View contentView = View.inflate(
                getContext(), R.layout.cw_fragment_bottom_sheet_point_breakup, null);
        dialog.setContentView(contentView);
        ((ImageView) contentView.findViewById(R.id.imgHeaderBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (players != null && !(players.size() == 0)) {
            ImageView imgPlayerIcon = (ImageView) contentView.findViewById(R.id.imgPlayerIcon);
            TextView txtViewPlayerName = (TextView) contentView.findViewById(R.id.txtViewPlayerName);
            TextView txtSelectedBy = (TextView) contentView.findViewById(R.id.txtSelectedby);
            TextView txtPoints = (TextView) contentView.findViewById(R.id.txtPlayerpoints);
            TextView txtPlayerRatings = (TextView) contentView.findViewById(R.id.txtPlayerRatings);

            txtViewPlayerName.setText(players.get(0).getPlayerName());
            // The selected-by value gets a percent sign appended; points and credit are shown as
            // plain numbers.
            txtSelectedBy.setText(String.valueOf(players.get(0).getSelectedBy())+ "%");
            txtPoints.setText(String.valueOf(players.get(0).getPoints()));
            txtPlayerRatings.setText(String.valueOf(players.get(0).getCredit()));

            // The image URL is the base string stored in preferences plus "Players/" plus the
            // picture name, or default.png when the name is null. For example, base "B" and
            // picture "x.jpg" give "BPlayers/x.jpg".
            String img_url = players.get(0).getProfilePic() != null
                    ? PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/").concat(players.get(0).getProfilePic())
                    : PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/").concat("default.png");
            DisplayUtils.loadImageWithLogoFallback(imgPlayerIcon, img_url);

            breakupLayout = (LinearLayout) contentView.findViewById(R.id.llBtmshtPointsbrkup);
            pointsList = (RecyclerView) contentView.findViewById(R.id.recyclerPointsBreakup);

            pointsList.setLayoutManager(new LinearLayoutManager(context));
            pointsList.setHasFixedSize(true);
            pointsList.setNestedScrollingEnabled(false);
            pointsList.setAdapter(new PointsBreakupAdapter(context, breakupItems));

            // Layout height and peek height both use the screen height divided by 1.4 and
            // truncated to int; a 1400-pixel screen gives 1000.
            breakupLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (DisplayUtils.getScreenHeight() / 1.4)));

            BottomSheetBehavior mBottomSheetBehavior;

            // The behavior is read from the content view's parent, whose layout params must be
            // CoordinatorLayout params for the cast to succeed.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            // Without a BottomSheetBehavior, neither the peek height nor the hide callback is set.
            if (behavior != null && behavior instanceof BottomSheetBehavior) {
                mBottomSheetBehavior = (BottomSheetBehavior) behavior;
                mBottomSheetBehavior.setPeekHeight((int) (DisplayUtils.getScreenHeight() / 1.4));
                mBottomSheetBehavior.setBottomSheetCallback(sheetCallback);
            }
        } else {
            // Both the dialog and the fragment are dismissed when there is no player to show.
            dialog.dismiss();
            dismiss();
        }
    }
}
