/*
 * Builds the winnings bottom sheet in code: a bold title, then one TextView per prize rank band,
 * stacked in a vertical LinearLayout made from the stored context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * A kabaddi joined contest's winnings (KBFE/GetMatchContestsWinners): one line a rank band with the
 * amount each team in it wins, under the contest's entry limit.
 */
public class ContestSheetDialog extends BottomSheetDialogFragment {
    public final Context context;
    public final String entryLimit;
    public final List<PrizeRankResponse> ranks;

    /**
     * Used by the framework when it recreates the fragment. ranks stays null, so onCreateView
     * closes the sheet.
     */
    public ContestSheetDialog() {
        this(null, null, null);
    }

    public ContestSheetDialog(Context context, String entryLimit, List<PrizeRankResponse> ranks) {
        this.context = context;
        this.entryLimit = entryLimit;
        this.ranks = ranks;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After recreation ranks is null, so the sheet closes itself and supplies no view rather
        // than drawing an empty list.
        if (ranks == null) {
            dismiss();
            return null;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels, so the 32 and 8 values do not scale with screen density.
        list.setPadding(32, 32, 32, 32);
        // An empty or null limit drops the parentheses: a limit of 5 gives "Winnings (5)" and no
        // limit gives "Winnings".
        list.addView(line("Winnings" + (entryLimit == null || entryLimit.isEmpty() ? "" : " (" + entryLimit + ")"), true));
        for (PrizeRankResponse rank : ranks) {
            // A one-rank band prints once, so from 1 to 1 gives "Rank 1" while from 4 to 10 gives
            // "Rank 4 - 10". equals compares the values, not the boxed objects.
            String band = rank.getFromRank().equals(rank.getToRank()) ? "Rank " + rank.getFromRank()
                    : "Rank " + rank.getFromRank() + " - " + rank.getToRank();
            list.addView(line(band + "   " + DisplayUtils.formatWholeOrDecimal(rank.getAmountPerTeam()), false));
        }
        return list;
    }

    private TextView line(String text, boolean title) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFF000000);
        view.setPadding(0, 8, 0, 8);
        if (title) view.setTypeface(null, android.graphics.Typeface.BOLD);
        return view;
    }
}
