/*
 * Bottom sheet dialog showing a contest's winning amount and its winners list. setupDialog builds
 * the content and, for a non-empty list, sizes the sheet to the screen height divided by 1.3. It
 * also attaches a callback that closes the fragment once the sheet is hidden; with no winners it
 * dismisses at once. Price, winners and context are set only by the constructor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class WinningListBottomSheet extends ThemedDialogFragment {

    @SuppressLint("ValidFragment")
    public WinningListBottomSheet(Context context,Double price, List<WinnerResponse> winners) {
        this.winningPrice = price;
        this.winners = winners;
        this.context = context;
    }
    public Double winningPrice;
    public List<WinnerResponse> winners;
    public Context context;
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent; setContentView supplies the parent whose layout params are
        // used below.
        View contentView = View.inflate(getContext(), R.layout.cw_fragment_bottom_sheet, null);
        dialog.setContentView(contentView);
        ImageView closeButton = contentView.findViewById(R.id.imgHeaderBack);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView txtWinningPrice = contentView.findViewById(R.id.txtContestWinningprice);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerWinninglist);
        // A null or empty list dismisses both the dialog and the fragment instead of showing an
        // empty sheet; otherwise winningPrice is unboxed and must be non-null.
        if (winners != null && winners.size() != 0) {
            txtWinningPrice.setText(DisplayUtils.formatDecimal(winningPrice.doubleValue()));
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            WinnersAdapter myListAdapter = new WinnersAdapter(context, winners);
            recyclerView.setAdapter(myListAdapter);

            // The content's parent must carry CoordinatorLayout.LayoutParams, or this cast fails.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback2);
            }

            View mView = ((View) contentView.getParent());
            BottomSheetBehavior<View> mBottomSheetBehavior = BottomSheetBehavior.from(mView);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Peek height and layout height both take this value, so the collapsed sheet shows all
            // of it; a 1950-pixel screen gives 1500.
            int bottomSheetHeight = (int) (DisplayUtils.getScreenHeight() / 1.3);
            mBottomSheetBehavior.setPeekHeight(bottomSheetHeight);
            CoordinatorLayout.Behavior behavior2 = layoutParams.getBehavior();
            if (behavior2 instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior2).setBottomSheetCallback(mBottomSheetBehaviorCallback2);
            }
            layoutParams.height = bottomSheetHeight;
            mView.setLayoutParams(layoutParams);
        } else {
            dialog.dismiss();
            dismissDialog();
        }
    }
    /**
     * Turns a swipe that fully hides the sheet into dismissDialog(); sliding alone does nothing.
     */
    public BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback2 = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onSlide(View bottomSheet, float newState) {

        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissDialog();
            }
        }
    };
}
