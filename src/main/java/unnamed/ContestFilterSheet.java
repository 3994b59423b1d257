/*
 * Lets the user pick options in four groups and returns the picks as id strings, each id followed
 * by a comma. The constructor turns null lists into empty ones. It marks each option selected when
 * its contest id appears in that group's earlier pick string, and gathers all options into one
 * flat list in group order. setupDialog draws the options, and draws them again after Clear filter
 * unselects everything. Apply walks each group and passes four strings and the dialog to the
 * listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The filter sheet of the cricket contest lists (ContestListFragment4, ContestListFragment): four
 * groups of options (the match reply's CategoryList rows), each laid out in two columns of
 * cw_dialog_contest_filter. A tap on an option flips it (SelectableItemClickListener); Apply hands
 * each group's picked ids back as "id," pieces, Clear filter drops every pick.
 */
@SuppressLint("ValidFragment")
public class ContestFilterSheet extends BaseDialogFragment {

    /**
     * Receives each group's picks as text: "3,7," means ids 3 and 7, and "" means none. The
     * applied flag is always true from this sheet, and the dialog is passed along so the listener
     * can close it.
     */
    public interface FilterSelectedListener {
        void onFilterSelected(String group1, String group2, String group3, String group4, boolean applied, Dialog dialog);
    }

    public final Context context;
    /** Every option of the four groups, in group order; the click listeners flip them by position. */
    public final List<ContestItem2> items = new ArrayList<>();
    /**
     * The four option lists in fixed order. They are the caller's own lists, so setSelected marks
     * the caller's objects.
     */
    public final List<List<ContestItem2>> groups;
    public final FilterSelectedListener listener;

    public ContestFilterSheet(Context context, String picked1, String picked2, String picked3, String picked4,
                              List<ContestItem2> group1, List<ContestItem2> group2, List<ContestItem2> group3,
                              List<ContestItem2> group4, FilterSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        // Arrays.asList gives a fixed-size list of exactly four, matching the 0..3 loops below.
        this.groups = Arrays.asList(orEmpty(group1), orEmpty(group2), orEmpty(group3), orEmpty(group4));
        String[] picked = {picked1, picked2, picked3, picked4};
        for (int g = 0; g < 4; g++) {
            // Splitting "3,7," gives ["3","7"] because trailing empty pieces are dropped. A null
            // pick becomes "", giving [""], which matches no option, since String.valueOf of an
            // Integer is never empty.
            List<String> ids = Arrays.asList((picked[g] == null ? "" : picked[g]).split(","));
            for (ContestItem2 option : groups.get(g)) {
                option.setSelected(ids.contains(String.valueOf(option.getContestId())));
                // Options are appended group by group, so their index in items runs from 0 across
                // all groups, the same count showOptions keeps.
                items.add(option);
            }
        }
    }

    private static List<ContestItem2> orEmpty(List<ContestItem2> list) {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final View contentView = View.inflate(getContext(), R.layout.cw_dialog_contest_filter, null);
        dialog.setContentView(contentView);
        // Row g of this table names the two column containers of group g. The order must match
        // groups, or options land in the wrong section.
        final int[][] columns = {{R.id.llCWEntryFee1, R.id.llCWEntryFee2}, {R.id.llCWNoOfTeams1, R.id.llCWNoOfTeams2},
                {R.id.llCWPrizePool1, R.id.llCWPrizePool2}, {R.id.llCWContestType1, R.id.llCWContestType2}};
        showOptions(contentView, columns);

        contentView.findViewById(R.id.imgHeaderBack).setOnClickListener(v -> dialog.dismiss());
        // Clear only unselects and redraws; nothing reaches the listener until Apply is tapped.
        contentView.findViewById(R.id.txtClearFilter).setOnClickListener(v -> {
            for (ContestItem2 option : items) {
                option.setSelected(false);
            }
            // A redraw is needed because each row's colours are set only when it is drawn.
            showOptions(contentView, columns);
        });
        contentView.findViewById(R.id.btnFilterApply).setOnClickListener(v -> {
            String[] picked = new String[4];
            for (int g = 0; g < 4; g++) {
                StringBuilder ids = new StringBuilder();
                for (ContestItem2 option : groups.get(g)) {
                    // Boolean.TRUE.equals treats a null selection as not picked, without unboxing.
                    if (Boolean.TRUE.equals(option.isSelected())) {
                        ids.append(option.getContestId()).append(',');
                    }
                }
                picked[g] = ids.toString();
            }
            // The dialog is passed on, not dismissed here; closing it is left to the listener.
            listener.onFilterSelected(picked[0], picked[1], picked[2], picked[3], true, dialog);
        });
    }

    /** One row a option, alternating between the group's two columns, marked when picked. */
    public final void showOptions(View contentView, int[][] columns) {
        // Counts across all four groups, so it matches each option's index in items.
        int position = 0;
        for (int g = 0; g < 4; g++) {
            LinearLayout[] column = {contentView.findViewById(columns[g][0]), contentView.findViewById(columns[g][1])};
            // Both columns are emptied first, so a redraw does not duplicate rows.
            column[0].removeAllViews();
            column[1].removeAllViews();
            List<ContestItem2> options = groups.get(g);
            for (int i = 0; i < options.size(); i++, position++) {
                ContestItem2 option = options.get(i);
                View row = View.inflate(context, R.layout.cw_row_filter, null);
                TextView name = row.findViewById(R.id.txtFilterName);
                name.setText(option.getTitle());
                boolean picked = Boolean.TRUE.equals(option.isSelected());
                name.setBackgroundResource(picked ? R.drawable.rounded_border_blue : R.drawable.rounded_border_gray);
                name.setTextColor(context.getResources().getColor(picked ? R.color.colorPrimary_cw : R.color.gray_3));
                name.setOnClickListener(new SelectableItemClickListener(this, option, position, name));
                // Even indexes go to the first column and odd ones to the second, so options 0, 1
                // and 2 land left, right, left.
                column[i % 2].addView(row);
            }
        }
    }
}
