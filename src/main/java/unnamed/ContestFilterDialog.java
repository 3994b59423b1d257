/*
 * Shows a bottom sheet where the user picks filters in four groups (entry fee, number of teams,
 * prize pool, contest type) and returns the picks as comma-separated filter ids. setupDialog
 * inflates the sheet, looks up the eight column layouts and calls rebuildFilters. rebuildFilters
 * turns each group's option list and selection string into a working item list and one tappable
 * row per item. Taps flip an item's selected flag in place. Apply reads the four item lists and
 * hands the id strings and the dialog to FilterListener.onApply, while Clear unselects the options
 * and rebuilds with no selection.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@SuppressLint("ValidFragment")
public class ContestFilterDialog extends BottomSheetDialogFragment {

    /**
     * Supplies the inflater service, row colors and the status bar height; the no-argument
     * constructor leaves it null.
     */
    public Context context;

    public Button applyButton;

    /**
     * Initial selections, one comma-separated list of filter ids per group, such as "3,7,". An
     * empty string makes rebuildFilters use the option objects as they are, with whatever selected
     * flags they already carry.
     */
    public String selectedEntryFees, selectedTeams, selectedPrizePools, selectedContestTypes;
    /**
     * Source options per group, kept as passed in. They are not copied, so Clear, and taps on rows
     * built straight from them, change the caller's objects.
     */
    public List<Contest2> entryFeeOptions, teamsOptions,prizePoolOptions,contestTypeOptions;
    /**
     * Working lists replaced by each rebuildFilters call and read by the Apply handler. They hold
     * either the option objects themselves or fresh copies, depending on the selection string.
     */
    public List<Contest2> entryFeeItems, teamsItems,prizePoolItems,contestTypeItems;
    /**
     * Each group spreads its rows over two columns: even item indexes go to the first layout, odd
     * ones to the second.
     */
    public LinearLayout entryFee1Layout, entryFee2Layout;
    public LinearLayout teams1Layout, teams2Layout;
    public LinearLayout prizePool1Layout, prizePool2Layout;
    public LinearLayout contestType1Layout, contestType2Layout;
    public FilterListener filterListener;

    public TextView clearFilterView;

    /**
     * Used by the framework when it recreates the fragment. filterListener stays null, so
     * setupDialog closes the sheet.
     */
    public ContestFilterDialog() {
    }

    /**
     * Keeps references to every argument without copying. The four option lists must be non-null,
     * because rebuildFilters reads them without checks.
     */
    @SuppressLint("ValidFragment")
    public ContestFilterDialog(Context context, String selectedEntryFees, String selectedTeams, String selectedPrizePools, String selectedContestTypes, List<Contest2> entryFeeOptions, List<Contest2> teamsOptions, List<Contest2> prizePoolOptions, List<Contest2> contestTypeOptions, FilterListener filterListener) {
        this.context = context;
        this.selectedEntryFees = selectedEntryFees;
        this.selectedTeams = selectedTeams;
        this.selectedPrizePools = selectedPrizePools;
        this.selectedContestTypes = selectedContestTypes;
        this.entryFeeOptions = entryFeeOptions;
        this.teamsOptions = teamsOptions;
        this.prizePoolOptions = prizePoolOptions;
        this.contestTypeOptions = contestTypeOptions;
        this.filterListener = filterListener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent; the dialog then places it in the bottom sheet container that
        // the code below reads back through getParent.
        View contentView = View.inflate(getContext(), R.layout.cw_dialog_contest_filter, null);
        dialog.setContentView(contentView);
        // The check comes after setContentView and returns before any view lookup, so
        // rebuildFilters never runs in this state.
        if (filterListener == null) {
            dialog.dismiss();
            dismiss();
            return;
        }

        // All eight column layouts must be found before rebuildFilters is first called, because it
        // clears them with removeAllViews.
        ImageView imgHeaderBack = (ImageView) contentView.findViewById(R.id.imgHeaderBack);
        applyButton = (Button) contentView.findViewById(R.id.btnFilterApply);
        entryFee1Layout = (LinearLayout) contentView.findViewById(R.id.llCWEntryFee1);
        entryFee2Layout = (LinearLayout) contentView.findViewById(R.id.llCWEntryFee2);
        teams1Layout = (LinearLayout) contentView.findViewById(R.id.llCWNoOfTeams1);
        teams2Layout = (LinearLayout) contentView.findViewById(R.id.llCWNoOfTeams2);
        prizePool1Layout = (LinearLayout) contentView.findViewById(R.id.llCWPrizePool1);
        prizePool2Layout = (LinearLayout) contentView.findViewById(R.id.llCWPrizePool2);
        contestType1Layout = (LinearLayout) contentView.findViewById(R.id.llCWContestType1);
        contestType2Layout = (LinearLayout) contentView.findViewById(R.id.llCWContestType2);
        clearFilterView = contentView.findViewById(R.id.txtClearFilter);

        imgHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        clearFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unselects the source options. When a group was built from an empty selection
                // string, these are the very objects shown in its rows; otherwise the rows use
                // separate copies.
                if(entryFeeOptions != null) {
                    for (int i = 0; i < entryFeeOptions.size(); i++) {
                        entryFeeOptions.get(i).setSelected(false);
                    }
                }
                if(teamsOptions != null) {
                    for (int i = 0; i < teamsOptions.size(); i++) {
                        teamsOptions.get(i).setSelected(false);
                    }
                }
                if(prizePoolOptions != null) {
                    for (int i = 0; i < prizePoolOptions.size(); i++) {
                        prizePoolOptions.get(i).setSelected(false);
                    }
                }
                if(contestTypeOptions != null) {
                    for (int i = 0; i < contestTypeOptions.size(); i++) {
                        contestTypeOptions.get(i).setSelected(false);
                    }
                }

                // Empty strings make every group show its now unselected options directly, so all
                // rows turn gray. The listener hears nothing until Apply is tapped.
                rebuildFilters("","","","");
            }
        });

        /**Rebuilding and selecting Options for the first time**/
        rebuildFilters(selectedEntryFees, selectedTeams, selectedPrizePools, selectedContestTypes);

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each selected item's id is added with a trailing comma, in list order: ids 2 and
                // 5 give "2,5," and no selection gives "". rebuildFilters accepts this form again,
                // because String.split drops the trailing empty piece.
                String allEntryIds = "";
                for (int i = 0; i < entryFeeItems.size(); i++) {
                    if (entryFeeItems.get(i).isSelected()) {
                        allEntryIds = allEntryIds.concat(entryFeeItems.get(i).getFilterId().toString()).concat(",");
                    }
                }

                String allTeamIds = "";
                for (int i = 0; i < teamsItems.size(); i++) {
                    if (teamsItems.get(i).isSelected()) {
                        allTeamIds = allTeamIds.concat(teamsItems.get(i).getFilterId().toString()).concat(",");
                    }
                }

                String allPrizePoolIds = "";
                for (int i = 0; i < prizePoolItems.size(); i++) {
                    if (prizePoolItems.get(i).isSelected()) {
                        allPrizePoolIds = allPrizePoolIds.concat(prizePoolItems.get(i).getFilterId().toString()).concat(",");
                    }
                }

                String allContestTypeIds = "";
                for (int i = 0; i < contestTypeItems.size(); i++) {
                    if (contestTypeItems.get(i).isSelected()) {
                        allContestTypeIds = allContestTypeIds.concat(contestTypeItems.get(i).getFilterId().toString()).concat(",");
                    }
                }

                // Passes true as fromFilter together with the dialog itself; this handler does not
                // dismiss the sheet.
                filterListener.onApply(allEntryIds, allTeamIds, allPrizePoolIds, allContestTypeIds, true, dialog);
            }
        });

        /***check and observe change***/
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        // The content's parent is the bottom sheet container whose layout params carry the
        // BottomSheetBehavior. Its callback dismisses the fragment once the sheet is swiped to
        // hidden.
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(sheetCallback);
        }

        final View parent = (View) contentView.getParent(); // Bottom View.
        final com.google.android.material.bottomsheet.BottomSheetBehavior behavior2 = BottomSheetBehavior.from(parent);

        contentView.measure(0, 0);
        // Screen height minus status bar height, for example 1920 - 63 = 1857. It serves as both
        // peek height and container height, so the collapsed sheet already shows its full height.
        int peekHeight = DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight(context);
        behavior2.setPeekHeight(peekHeight);
        CoordinatorLayout.Behavior layoutBehavior = layoutParams.getBehavior();
        if (layoutBehavior != null && layoutBehavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) layoutBehavior).setBottomSheetCallback(sheetCallback);
        }

        layoutParams.height = peekHeight;

        // Reapplying the params makes the container pick up the new height; changing the field
        // alone does not request a layout.
        parent.setLayoutParams(layoutParams);
    }

    /**
     * Replaces the four working lists and clears every column before refilling them, so old rows
     * and their listeners are dropped. Every selection string must be non-null, since each is
     * tested with isEmpty.
     */
    public final void rebuildFilters(String selectedIds, String selectedTypeIds, String selectedPrizePoolIds, String selectedContestTypeIds) {
        entryFeeItems = new ArrayList<>();
        teamsItems = new ArrayList<>();
        prizePoolItems = new ArrayList<>();
        contestTypeItems = new ArrayList<>();
        entryFee1Layout.removeAllViews();
        entryFee2Layout.removeAllViews();
        teams1Layout.removeAllViews();
        teams2Layout.removeAllViews();
        prizePool1Layout.removeAllViews();
        prizePool2Layout.removeAllViews();
        contestType1Layout.removeAllViews();
        contestType2Layout.removeAllViews();

        // Empty selection: the items are the option objects themselves, so their current flags
        // show and later taps change them.
        if (selectedIds.isEmpty()) {
            entryFeeItems.addAll(entryFeeOptions);

        } else {
            // Non-empty selection: each option is copied and marked if its id is in the list.
            // "3,7," splits into "3" and "7", so options 3 and 7 start selected and the rest do
            // not. A piece that is not a plain integer, such as " 7" or the empty middle of
            // "3,,7", throws NumberFormatException.
            List<String> selectedIdList = Arrays.asList(selectedIds.split(","));
            for (int i = 0; i < entryFeeOptions.size(); i++) {
                // The copy carries id, name, type, min and max; its selected flag is never taken
                // from the option, only from the loop below.
                Contest2 filter = new Contest2();
                filter.setFilterId(entryFeeOptions.get(i).getFilterId());
                filter.setFilterName(entryFeeOptions.get(i).getFilterName());
                filter.setFilterType(entryFeeOptions.get(i).getFilterType());
                filter.setMinValue(entryFeeOptions.get(i).getMinValue());
                filter.setMaxValue(entryFeeOptions.get(i).getMaxValue());
                for (int j = 0; j < selectedIdList.size(); j++) {
                    if (Integer.parseInt(selectedIdList.get(j)) == (entryFeeOptions.get(i).getFilterId())) {
                        filter.setSelected(true);
                    }
                }

                entryFeeItems.add(filter);
            }
        }


        // Same rule as the entry fee group, applied to the team options.
        if (selectedTypeIds.isEmpty()) {
            teamsItems.addAll(teamsOptions);
        } else {
            List<String> selectedIdList = Arrays.asList(selectedTypeIds.split(","));
            for (int i = 0; i < teamsOptions.size(); i++) {
                Contest2 filter = new Contest2();
                filter.setFilterId(teamsOptions.get(i).getFilterId());
                filter.setFilterName(teamsOptions.get(i).getFilterName());
                filter.setFilterType(teamsOptions.get(i).getFilterType());
                filter.setMinValue(teamsOptions.get(i).getMinValue());
                filter.setMaxValue(teamsOptions.get(i).getMaxValue());
                for (int j = 0; j < selectedIdList.size(); j++) {
                    if (Integer.parseInt(selectedIdList.get(j)) == (teamsOptions.get(i).getFilterId())) {
                        filter.setSelected(true);
                    }
                }

                teamsItems.add(filter);
            }
        }


        // Same rule again, for the prize pool options.
        if (selectedPrizePoolIds.isEmpty()) {
            prizePoolItems.addAll(prizePoolOptions);
        } else {
            List<String> selectedIdList = Arrays.asList(selectedPrizePoolIds.split(","));
            for (int i = 0; i < prizePoolOptions.size(); i++) {
                Contest2 filter = new Contest2();
                filter.setFilterId(prizePoolOptions.get(i).getFilterId());
                filter.setFilterName(prizePoolOptions.get(i).getFilterName());
                filter.setFilterType(prizePoolOptions.get(i).getFilterType());
                filter.setMinValue(prizePoolOptions.get(i).getMinValue());
                filter.setMaxValue(prizePoolOptions.get(i).getMaxValue());
                for (int j = 0; j < selectedIdList.size(); j++) {
                    if (Integer.parseInt(selectedIdList.get(j)) == (prizePoolOptions.get(i).getFilterId())) {
                        filter.setSelected(true);
                    }
                }

                prizePoolItems.add(filter);
            }
        }


        // Same rule again, for the contest type options.
        if (selectedContestTypeIds.isEmpty()) {
            contestTypeItems.addAll(contestTypeOptions);

        } else {
            List<String> selectedIdList = Arrays.asList(selectedContestTypeIds.split(","));
            for (int i = 0; i < contestTypeOptions.size(); i++) {
                Contest2 filter = new Contest2();
                filter.setFilterId(contestTypeOptions.get(i).getFilterId());
                filter.setFilterName(contestTypeOptions.get(i).getFilterName());
                filter.setFilterType(contestTypeOptions.get(i).getFilterType());
                filter.setMinValue(contestTypeOptions.get(i).getMinValue());
                filter.setMaxValue(contestTypeOptions.get(i).getMaxValue());
                for (int j = 0; j < selectedIdList.size(); j++) {
                    if (Integer.parseInt(selectedIdList.get(j)) == (contestTypeOptions.get(i).getFilterId())) {
                        filter.setSelected(true);
                    }
                }

                contestTypeItems.add(filter);
            }
        }


        /***Build into layout***/
        for (int filter = 0; filter < entryFeeItems.size(); filter++) {
            // Each item becomes one row from cw_row_filter. The listener captures the item and its
            // own TextView, so a tap changes only that item and that row.
            final Contest2 listFilterItem = entryFeeItems.get(filter);
            /**Add Items to layouts**/
            if (getActivity() != null) {
                // Rows are built only while the fragment has an activity. When it has none, the
                // item lists are still filled but the columns stay empty.
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(vi);
                View v = vi.inflate(R.layout.cw_row_filter, null);
                final TextView textView = v.findViewById(R.id.txtFilterName);
                textView.setText(listFilterItem.getFilterName());
                // Selected rows get the blue border and primary text color, others the gray border
                // and gray text; the click handler repeats this after each toggle.
                if (listFilterItem.isSelected()) {
                    textView.setBackgroundResource(R.drawable.rounded_border_blue);
                    textView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                } else {
                    textView.setBackgroundResource(R.drawable.rounded_border_gray);
                    textView.setTextColor(context.getResources().getColor(R.color.gray_3));
                }

                final int finalFilter = filter;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listFilterItem.setSelected(!listFilterItem.isSelected());
                        // Puts back the same object that was just toggled, so the list already
                        // held the change. The Apply handler reads the flag from this list.
                        entryFeeItems.set(finalFilter, listFilterItem);

                        if (listFilterItem.isSelected()) {
                            textView.setBackgroundResource(R.drawable.rounded_border_blue);
                            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                        } else {
                            textView.setBackgroundResource(R.drawable.rounded_border_gray);
                            textView.setTextColor(context.getResources().getColor(R.color.gray_3));
                        }

                    }
                });

                /*****ADD*****/
                if (filter % 2 == 0) {

                    // Index parity picks the column: with five items, indexes 0, 2 and 4 go left,
                    // and 1 and 3 go right.
                    entryFee1Layout.addView(v);
                } else {
                    entryFee2Layout.addView(v);
                }
            }
        }

        // Team rows, built the same way as entry fee rows.
        for (int filter = 0; filter < teamsItems.size(); filter++) {
            final Contest2 listFilterItem = teamsItems.get(filter);
            /**Add Items to layouts**/
            if (getActivity() != null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(vi);
                View v = vi.inflate(R.layout.cw_row_filter, null);
                final TextView textView = v.findViewById(R.id.txtFilterName);
                textView.setText(listFilterItem.getFilterName());
                if (listFilterItem.isSelected()) {
                    textView.setBackgroundResource(R.drawable.rounded_border_blue);
                    textView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                } else {
                    textView.setBackgroundResource(R.drawable.rounded_border_gray);
                    textView.setTextColor(context.getResources().getColor(R.color.gray_3));
                }

                final int finalFilter = filter;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listFilterItem.setSelected(!listFilterItem.isSelected());
                        teamsItems.set(finalFilter, listFilterItem);

                        if (listFilterItem.isSelected()) {
                            textView.setBackgroundResource(R.drawable.rounded_border_blue);
                            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                        } else {
                            textView.setBackgroundResource(R.drawable.rounded_border_gray);
                            textView.setTextColor(context.getResources().getColor(R.color.gray_3));
                        }

                    }
                });

                /*****ADD*****/
                if (filter % 2 == 0) {
                    teams1Layout.addView(v);
                } else {
                    teams2Layout.addView(v);
                }
            }
        }

        // Prize pool rows, built the same way.
        for (int filter = 0; filter < prizePoolItems.size(); filter++) {
            final Contest2 listFilterItem = prizePoolItems.get(filter);
            /**Add Items to layouts**/
            if (getActivity() != null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(vi);
                View v = vi.inflate(R.layout.cw_row_filter, null);
                final TextView textView = v.findViewById(R.id.txtFilterName);
                textView.setText(listFilterItem.getFilterName());
                if (listFilterItem.isSelected()) {
                    textView.setBackgroundResource(R.drawable.rounded_border_blue);
                    textView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                } else {
                    textView.setBackgroundResource(R.drawable.rounded_border_gray);
                    textView.setTextColor(context.getResources().getColor(R.color.gray_3));
                }

                final int finalFilter = filter;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listFilterItem.setSelected(!listFilterItem.isSelected());
                        prizePoolItems.set(finalFilter, listFilterItem);

                        if (listFilterItem.isSelected()) {
                            textView.setBackgroundResource(R.drawable.rounded_border_blue);
                            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                        } else {
                            textView.setBackgroundResource(R.drawable.rounded_border_gray);
                            textView.setTextColor(context.getResources().getColor(R.color.gray_3));
                        }

                    }
                });

                /*****ADD*****/
                if (filter % 2 == 0) {
                    prizePool1Layout.addView(v);
                } else {
                    prizePool2Layout.addView(v);
                }
            }
        }

        // Contest type rows, built the same way.
        for (int filter = 0; filter < contestTypeItems.size(); filter++) {
            final Contest2 listFilterItem = contestTypeItems.get(filter);
            /**Add Items to layouts**/
            if (getActivity() != null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(vi);
                View v = vi.inflate(R.layout.cw_row_filter, null);
                final TextView textView = v.findViewById(R.id.txtFilterName);
                textView.setText(listFilterItem.getFilterName());
                if (listFilterItem.isSelected()) {
                    textView.setBackgroundResource(R.drawable.rounded_border_blue);
                    textView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                } else {
                    textView.setBackgroundResource(R.drawable.rounded_border_gray);
                    textView.setTextColor(context.getResources().getColor(R.color.gray_3));
                }

                final int finalFilter = filter;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listFilterItem.setSelected(!listFilterItem.isSelected());
                        contestTypeItems.set(finalFilter, listFilterItem);

                        if (listFilterItem.isSelected()) {
                            textView.setBackgroundResource(R.drawable.rounded_border_blue);
                            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                        } else {
                            textView.setBackgroundResource(R.drawable.rounded_border_gray);
                            textView.setTextColor(context.getResources().getColor(R.color.gray_3));
                        }

                    }
                });

                /*****ADD*****/
                if (filter % 2 == 0) {
                    contestType1Layout.addView(v);
                } else {
                    contestType2Layout.addView(v);
                }
            }
        }

    }

    /**
     * Created with the fragment, before setupDialog registers it on the sheet behavior. Only the
     * hidden state is handled; sliding is ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Swiping the sheet away dismisses the whole fragment, not just the sheet.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    public interface FilterListener {
        /**
         * Receives the four comma-terminated id strings, true as fromFilter from this dialog, and
         * the dialog, so the receiver can close it.
         */
        void onApply(String entryFeeFilters, String teamFilters, String prizePoolFilters, String contestTypeFilters, boolean fromFilter, Dialog dialog);
    }
}
