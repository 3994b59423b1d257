/*
 * Shows one player's points breakup in a bottom sheet dialog. The constructor stores the lists,
 * and setupDialog does all the work. It fills a header from the first entry of playerList, then
 * regroups breakupList by category, sums each category and passes the list and the four totals to
 * the adapter. It then sizes the sheet to the screen height minus the status bar and registers a
 * callback that dismisses the fragment once the sheet is hidden. If playerList is null or empty,
 * the dialog closes before the list is built.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The ValidFragment lint check is suppressed because the only constructor takes arguments, so
 * there is no no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class PointsBreakupSheet2 extends ThemedDialogFragment {

    /**
     * Only the first element is read, to fill the header.
     */
    public List<PlayerPoints2> playerList;
    /**
     * Entries are regrouped and given group titles in place, and the adapter receives the same
     * objects.
     */
    public List<PlayerPoints2> breakupList;
    /**
     * Used for the layout manager, the adapter and the status bar height; inflation uses
     * getContext() instead.
     */
    public Context context;
    public RecyclerView pointsRecycler;

    @SuppressLint("ValidFragment")
    public PointsBreakupSheet2(Context context, List<PlayerPoints2> playerList, List<PlayerPoints2> breakupList) {
        this.playerList = playerList;
        this.breakupList = breakupList;
        this.context = context;
    }

    /**
     * Only STATE_HIDDEN does anything: dragging the sheet fully down dismisses the fragment. Every
     * other state is a no-op.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View bottomSheet, int newState) {

                    switch (newState) {
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            break;
                        case BottomSheetBehavior.STATE_DRAGGING:
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED:
                            break;
                        case BottomSheetBehavior.STATE_HIDDEN:
                            // The qualified this reaches the fragment from inside the anonymous
                            // callback.
                            PointsBreakupSheet2.this.dismiss();
                            break;
                        case BottomSheetBehavior.STATE_SETTLING:
                            break;
                    }
                }

                @Override
                public void onSlide(View view, float v) {

                }
            };


    /**
     * setupDialog is a restricted library API, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        // Runs the parent setup before this content is attached to the dialog.
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.bs_fragment_bottom_sheet_point_breakup, null);
        // The content view must be set here, because its parent, read below for layout params and
        // the behavior, only exists once it is attached to the dialog.
        dialog.setContentView(contentView);
        ImageView imgBack = (ImageView) contentView.findViewById(R.id.imgHeaderBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ImageView imgPlayerIcon = (ImageView) contentView.findViewById(R.id.imgPlayerIcon);
        TextView txtPlayerName = (TextView) contentView.findViewById(R.id.txtViewPlayerName);
        TextView txtSelectedBy = (TextView) contentView.findViewById(R.id.txtSelectedby);
        TextView txtPlayerPoints = (TextView) contentView.findViewById(R.id.txtPlayerpoints);
        TextView txtPlayerRatings = (TextView) contentView.findViewById(R.id.txtPlayerRatings);

        // A null or empty playerList closes both the dialog and the fragment and returns early, so
        // the recycler never gets an adapter.
        if (playerList == null || playerList.size() == 0) {
            dialog.dismiss();
            dismiss();
            return;
        }
        txtPlayerName.setText(playerList.get(0).getPlayerName());
        // A selectedBy of 45.5, for example, is shown as "45.5%".
        txtSelectedBy.setText(String.valueOf(playerList.get(0).getSelectedBy()).concat("%"));
        txtPlayerPoints.setText(String.valueOf(playerList.get(0).getPoints()));
        txtPlayerRatings.setText(String.valueOf(playerList.get(0).getRating()));

        // The image path is the stored preference string followed by "Players/" and either the
        // player's image name or "default.png" when that name is null.
        if (playerList.get(0).getImage() != null)
            DisplayUtils.loadImageWithKabaddiFallback(imgPlayerIcon, PrefsManager.getInstance()
                    .getString("someStringUBI", "").concat(
                            "Players/")
                    .concat(playerList.get(0).getImage()));
        else
            DisplayUtils.loadImageWithKabaddiFallback(imgPlayerIcon, PrefsManager.getInstance()
                    .getString("someStringUBI", "").concat(
                            "Players/").concat("default.png"));

        LinearLayout llBtmshtPointsbrkup = (LinearLayout) contentView.findViewById(R.id.llBtmshtPointsbrkup);

        pointsRecycler = contentView.findViewById(R.id.recyclerPointsBreakup);
        pointsRecycler.setLayoutManager(new LinearLayoutManager(context));
        pointsRecycler.setHasFixedSize(true);
        // Keeps the list out of nested scrolling with the sheet's behavior.
        pointsRecycler.setNestedScrollingEnabled(false);
        List<PlayerPoints2> sortedList = new ArrayList<>();
        // If breakupList is null or empty, all four totals stay 0.0 and the adapter gets an empty
        // list.
        double generalTotal = 0.0d;
        double raidingTotal = 0.0d;
        double defendingTotal = 0.0d;
        double cardNegativeTotal = 0.0d;
        if (breakupList != null && breakupList.size() > 0) {

            // Collect entries category by category, summing each category's points
            // and tagging the first entry of each category with its name
            boolean flag = false;
            // Each pass keeps the original order within its category, so the final list runs
            // General, Raiding, Defending, then Card Negative. Entries whose category matches none
            // of the four are left out of both the list and the totals. Every entry's category must be
            // non-null, or equalsIgnoreCase throws.
            for (int i = 0; i < breakupList.size(); i++) {
                if (breakupList.get(i).getCategory().equalsIgnoreCase("General")) {
                    generalTotal = generalTotal + breakupList.get(i).getPoints();
                    if (flag == false) {
                        flag = true;
                        // setGroupTitle() changes the caller's own entry, not a copy. The first matching entry
                        // therefore stays tagged in breakupList after the sheet closes.
                        breakupList.get(i).setGroupTitle("General");
                    }
                    sortedList.add(breakupList.get(i));
                }
            }

            // Reset so that the first Raiding entry, not a later one, receives the group title;
            // the same reset precedes each later pass.
            flag = false;
            for (int i = 0; i < breakupList.size(); i++) {
                if (breakupList.get(i).getCategory().equalsIgnoreCase("Raiding")) {
                    raidingTotal = raidingTotal + breakupList.get(i).getPoints();
                    if (flag == false) {
                        flag = true;
                        breakupList.get(i).setGroupTitle("Raiding");
                    }
                    sortedList.add(breakupList.get(i));
                }
            }

            flag = false;
            for (int i = 0; i < breakupList.size(); i++) {
                if (breakupList.get(i).getCategory().equalsIgnoreCase("Defending")) {
                    defendingTotal = defendingTotal + breakupList.get(i).getPoints();
                    if (flag == false) {
                        flag = true;
                        breakupList.get(i).setGroupTitle("Defending");
                    }
                    sortedList.add(breakupList.get(i));
                }
            }

            flag = false;
            for (int i = 0; i < breakupList.size(); i++) {
                if (breakupList.get(i).getCategory().equalsIgnoreCase("Card Negative")) {
                    cardNegativeTotal = cardNegativeTotal + breakupList.get(i).getPoints();
                    if (flag == false) {
                        flag = true;
                        breakupList.get(i).setGroupTitle("Card Negative");
                    }
                    sortedList.add(breakupList.get(i));
                }
            }
        }

        // The adapter receives the regrouped list together with the four category sums.
        PointsBreakupAdapter2 pointsAdapter = new PointsBreakupAdapter2(context, sortedList, generalTotal, raidingTotal, defendingTotal, cardNegativeTotal);
        pointsRecycler.setAdapter(pointsAdapter);

        // The content view's parent must carry CoordinatorLayout layout params, or this cast
        // throws.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        View view = (View) contentView.getParent();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
        }

        // BottomSheetBehavior.from throws if the parent's behavior is not a BottomSheetBehavior.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(view);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // The screen height minus the status bar, e.g. 1920 - 72 = 1848.
        // The same value is passed to the behavior and used as the sheet's layout height.
        int sheetHeight = DisplayUtils.getScreenHeight() -
                DisplayUtils.getStatusBarHeight(context);
        // The peek height equals the full sheet height, so even the collapsed state shows the
        // whole sheet.
        mBehavior.setPeekHeight(sheetHeight);


        // The behavior is read again and the same callback is added a second time.
        behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
        }
        // The height is written into the params and then applied with setLayoutParams, so the
        // container is laid out at the same height as the peek.
        params.height = sheetHeight;
        view.setLayoutParams(params);
    }

}
