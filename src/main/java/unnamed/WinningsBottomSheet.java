/*
 * Bottom-sheet dialog that lists contest winners. setupDialog inflates the sheet layout, shows the
 * winning price, fills a RecyclerView through ContestWinnerAdapter2, and sizes the sheet from the
 * screen height divided by 1.3. A null or empty winners list dismisses the dialog before any of
 * that happens. The bottomSheetCallback field dismisses the fragment once the sheet is hidden, and
 * the constructor supplies the context, price and winners that setupDialog reads.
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
public class WinningsBottomSheet extends ThemedDialogFragment {

  public int winningPrice;
  public List<ContestListItem> winners;
  public Context context;

  @Override
  @SuppressLint("RestrictedApi")
  public void setupDialog(final Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    View contentView = View.inflate(getContext(), R.layout.cw_fragment_bottom_sheet, null);
    dialog.setContentView(contentView);

    ImageView imgHeaderBack = (ImageView) contentView.findViewById(R.id.imgHeaderBack);
    TextView txtContestWinningprice = (TextView) contentView.findViewById(R.id.txtContestWinningprice);
    RecyclerView winningRecyclerview = (RecyclerView) contentView.findViewById(R.id.recyclerWinninglist);

    //If winners list is empty no need to display Dialog
    if(winners == null || winners.size() == 0) {
      // Both the Dialog and the fragment's dismissDialog are called, and the return skips binding
      // the back button and the list.
      dialog.dismiss();
      dismissDialog();
      return;
    }

    imgHeaderBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });

    txtContestWinningprice.setText(DisplayUtils.formatInteger(winningPrice));
    // The constructor's context, not getContext(), is used for the layout manager and the adapter.
    winningRecyclerview.setLayoutManager(new LinearLayoutManager(context));
    winningRecyclerview.setHasFixedSize(true);
    winningRecyclerview.setNestedScrollingEnabled(false);
    ContestWinnerAdapter2 adapter = new ContestWinnerAdapter2(context, winners);
    winningRecyclerview.setAdapter(adapter);

    // The content view's parent must carry CoordinatorLayout params here, or the cast throws
    // ClassCastException; its behavior gets the callback so that hiding the sheet reaches
    // dismissDialog.
    CoordinatorLayout.LayoutParams layoutParams =
            (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
    if (behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
    }

    View parent = (View) contentView.getParent();
    BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(parent);
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    // Example: a screen height of 1950 gives (int)(1950 / 1.3) = 1500, used both as the peek
    // height and as the sheet's layout height.
    int screenHeight = (int) (DisplayUtils.getScreenHeight() / 1.3);
    sheetBehavior.setPeekHeight(screenHeight);

    behavior = layoutParams.getBehavior();
    if (behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
    }

    // Giving the parent the same height as the peek height makes the sheet's full height equal to
    // its peek height.
    layoutParams.height = screenHeight;
    parent.setLayoutParams(layoutParams);
  }

  public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
          new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
              switch (newState) {
                // Only STATE_HIDDEN has an effect; every other state, listed or not, reaches a
                // break and does nothing.
                case BottomSheetBehavior.STATE_HIDDEN:
                  dismissDialog();
                  break;
                case BottomSheetBehavior.STATE_EXPANDED:
                case BottomSheetBehavior.STATE_COLLAPSED:
                case BottomSheetBehavior.STATE_SETTLING:
                case BottomSheetBehavior.STATE_DRAGGING:
                default:
                  break;
              }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
          };

  @SuppressLint("ValidFragment")
  public WinningsBottomSheet(Context context, int winningPrice, List<ContestListItem> winners) {
    this.winningPrice = winningPrice;
    this.winners = winners;
    this.context = context;
  }
}
