/*
 * Shows a bottom sheet listing contest winner rows under a total prize figure. The constructor
 * only stores the context, prize and rows. setupDialog inflates the layout and closes at once when
 * there are no rows. Otherwise it fills the header, attaches a ContestWinnerAdapter to the list,
 * and fixes the sheet's height to the screen height divided by 1.3.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;

import java.util.List;

/**
 * Football's contest winners sheet: WinningsBottomSheet's layout and height cap over the
 * ContestSummary rows that FE/MatchContestsWinners answers, listed by ContestWinnerAdapter.
 */
@SuppressLint("ValidFragment")
public class ContestEntriesBottomSheet extends ThemedDialogFragment {

  public Integer winningPrice;
  public List<ContestSummary> entries;
  public Context context;

  @SuppressLint("ValidFragment")
  public ContestEntriesBottomSheet(Context context, Integer winningPrice, List<ContestSummary> entries) {
    this.context = context;
    this.winningPrice = winningPrice;
    this.entries = entries;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void setupDialog(final Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    View contentView = View.inflate(getContext(), R.layout.cw_fragment_bottom_sheet, null);
    dialog.setContentView(contentView);
    // A null or empty list closes the sheet before any view is filled; both dismiss calls run.
    if (entries == null || entries.isEmpty()) {
      dialog.dismiss();
      dismissDialog();
      return;
    }
    contentView.findViewById(R.id.imgHeaderBack).setOnClickListener(v -> dialog.dismiss());
    ((TextView) contentView.findViewById(R.id.txtContestWinningprice)).setText(DisplayUtils.formatInteger(winningPrice));
    RecyclerView list = (RecyclerView) contentView.findViewById(R.id.recyclerWinninglist);
    list.setLayoutManager(new LinearLayoutManager(context));
    list.setNestedScrollingEnabled(false);
    list.setAdapter(new ContestWinnerAdapter(context, entries));
    // The parent is read after setContentView, once the content has been placed in the dialog's
    // container.
    View parent = (View) contentView.getParent();
    // For example, a screen height of 1920 gives 1920 / 1.3 = 1476.9, cut to 1476. That value is
    // used as both the peek height and the container height, so the sheet opens at its full size.
    int height = (int) (DisplayUtils.getScreenHeight() / 1.3);
    BottomSheetBehavior.from(parent).setPeekHeight(height);
    parent.getLayoutParams().height = height;
    parent.setLayoutParams(parent.getLayoutParams());
  }
}
