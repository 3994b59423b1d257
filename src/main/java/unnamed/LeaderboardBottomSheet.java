/*
 * Bottom-sheet dialog listing contest winners together with the prize amount. The constructor with
 * arguments supplies the context, prize and winners. setupDialog then inflates the layout, fills a
 * RecyclerView through ContestWinnerAdapter2 and sizes the sheet. bottomSheetCallback closes the
 * fragment once the sheet is swiped hidden.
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
public class LeaderboardBottomSheet extends ThemedDialogFragment {

  public Context context;

  public List<ContestListItem> winners;

  public int winningPrice;

  public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback
      = new BottomSheetBehavior.BottomSheetCallback() {
    @Override
    public void onSlide(View bottomSheets, float slideoffset){

    }

    @Override
    public void onStateChanged(View bottomSheets, int newState) {
      // Only STATE_HIDDEN is acted on; other states leave the sheet as it is.
      switch (newState) {
        case BottomSheetBehavior.STATE_HIDDEN: {
          dismiss();
        } break;
      }
    }
  };

  @SuppressLint("RestrictedApi")
  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);

    final View contentView = View.inflate(getContext(), R.layout.cw_fragment_bottom_sheet_leaderboard, null);

    dialog.setContentView(contentView);
    TextView txtPrizeWon = (TextView)contentView.findViewById(R.id.txtContestWinningprice);
    RecyclerView recyclerView = contentView.findViewById(R.id.recyclerWinninglist);

    ((ImageView) contentView.findViewById(R.id.imgHeaderBack))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialog.dismiss();
          }
        });

    // With no winners, the dialog closes before any list or prize view is filled. A sheet made by
    // the no-argument constructor has winners set to null, so it always ends here.
    if(winners==null || winners.size()==0) {
      dialog.dismiss();
      dismiss();
      return;
    }

    txtPrizeWon.setText(DisplayUtils.formatInteger(winningPrice));

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

    recyclerView.setLayoutManager(linearLayoutManager);

    recyclerView.setHasFixedSize(true);

    recyclerView.setNestedScrollingEnabled(false);

    ContestWinnerAdapter2 rankListAdapter = new ContestWinnerAdapter2(this.context, winners);
    recyclerView.setAdapter(rankListAdapter);

    // The casts assume the content's parent sits in a CoordinatorLayout, which the bottom-sheet
    // behavior lookup needs.
    CoordinatorLayout.LayoutParams layoutParams =  (CoordinatorLayout.LayoutParams) ((View)contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
    if(behavior instanceof BottomSheetBehavior){
      ((BottomSheetBehavior)behavior).setBottomSheetCallback(bottomSheetCallback);
    }

    View view = (View) contentView.getParent();

    BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(view);

    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    // Peek height is the screen height divided by 1.3 and truncated: a 1920-pixel screen gives
    // 1476. The same value becomes the sheet's layout height below.
    int peek = (int) (DisplayUtils.getScreenHeight() / 1.3);
    sheetBehavior.setPeekHeight(peek);
    behavior = layoutParams.getBehavior();
    if (behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
    }
    layoutParams.height = peek;
    view.setLayoutParams(layoutParams);
  }

  /**
   * Leaves context, winners and winningPrice at their defaults (null, null and 0).
   */
  public LeaderboardBottomSheet() {
  }

  @SuppressLint("ValidFragment")
  public LeaderboardBottomSheet(Context context, int winningPrice, List<ContestListItem> winners) {
    this.winningPrice = winningPrice;

    this.winners = winners;

    this.context = context;
  }

}
