/*
 * Bottom-sheet dialog where the user picks contest filters in four groups (entry fee, team count,
 * prize pool, contest type) and gets them back as comma-separated id strings. setupDialog inflates
 * the layout, wires the back, clear and apply buttons, calls populateFilters, then sizes the sheet
 * to the screen height minus the status bar. populateFilters turns the incoming id strings into
 * selected flags on the Contest2 items in the four *Filters lists and lays them out as chips. Each
 * chip's toggle listener gets its item, position and text view, and apply reads those same items
 * back to build the strings for FilterApplyListener.apply.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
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
public class ContestFilterDialog2 extends ThemedDialogFragment {

    /**
     * Context used to inflate chip rows and resolve colors in populateFilters.
     */
    public Context context;
    /**
     * Comma-separated id lists from the caller, used only for the first populateFilters call; an
     * empty string means nothing is selected in that group.
     */
    public String selectedEntryFees, selectedTeams, selectedPrizePools, selectedContestTypes;
    public LinearLayout entryFeeColumn1, entryFeeColumn2, teamsColumn1, teamsColumn2, prizePoolColumn1, prizePoolColumn2, contestTypeColumn1,
            contestTypeColumn2;
    /**
     * Working lists that the chips show and the apply button reads. They are rebuilt on every
     * populateFilters call and hold either the caller's option objects or fresh copies of them.
     */
    public List<Contest2> entryFeeFilters, teamsFilters, prizePoolFilters, contestTypeFilters;
    public Button applyButton;
    /**
     * Receives the four id strings and the dialog. The apply button does not dismiss the dialog
     * itself, so closing it after apply is left to this listener.
     */
    public FilterApplyListener listener;
    /**
     * Master option lists from the caller. They are stored by reference, so the clear button
     * resets the selected flags on the caller's own objects.
     */
    public List<Contest2> entryFeeOptions, teamsOptions, prizePoolOptions, contestTypeOptions;

    public TextView clearFilterView;

    public interface FilterApplyListener {
        /**
         * This class always passes refresh as true.
         */
        void apply(String entryFees, String teams, String prizePools, String contestTypes, boolean refresh, Dialog dialog);
    }


    /**
     * Used by the framework when it recreates the fragment. listener stays null, so setupDialog
     * closes the sheet.
     */
    public ContestFilterDialog2() {
    }

    @SuppressLint("ValidFragment")
    public ContestFilterDialog2(Context context, String selectedEntryFees, String selectedTeams, String selectedPrizePools, String selectedContestTypes, List<Contest2> entryFeeOptions, List<Contest2> teamsOptions, List<Contest2> prizePoolOptions, List<Contest2> contestTypeOptions, FilterApplyListener listener) {
        this.context = context;
        this.selectedEntryFees = selectedEntryFees;
        this.selectedTeams = selectedTeams;
        this.selectedPrizePools = selectedPrizePools;
        this.selectedContestTypes = selectedContestTypes;
        this.entryFeeOptions = entryFeeOptions;
        this.teamsOptions = teamsOptions;
        this.prizePoolOptions = prizePoolOptions;
        this.contestTypeOptions = contestTypeOptions;
        this.listener = listener;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The content view is set before the listener check, so the dialog has a layout even when
        // it closes at once.
        View contentView = View.inflate(getContext(), R.layout.kb_dialog_contest_filter, null);
        dialog.setContentView(contentView);
        if (listener == null) {
            // Both the Dialog and the fragment are dismissed, and setup stops before any view
            // lookup.
            dialog.dismiss();
            dismiss();
            return;
        }

        ImageView headerBack = contentView.findViewById(R.id.imgHeaderBack);
        applyButton = contentView.findViewById(R.id.btnFilterApply);
        entryFeeColumn1 = contentView.findViewById(R.id.llCWEntryFee1);
        entryFeeColumn2 = contentView.findViewById(R.id.llCWEntryFee2);
        teamsColumn1 = contentView.findViewById(R.id.llCWNoOfTeams1);
        teamsColumn2 = contentView.findViewById(R.id.llCWNoOfTeams2);
        prizePoolColumn1 = contentView.findViewById(R.id.llCWPrizePool1);
        prizePoolColumn2 = contentView.findViewById(R.id.llCWPrizePool2);
        contestTypeColumn1 = contentView.findViewById(R.id.llCWContestType1);
        contestTypeColumn2 = contentView.findViewById(R.id.llCWContestType2);
        clearFilterView = contentView.findViewById(R.id.txtClearFilter);

        // Back only dismisses the sheet; nothing is sent to the listener.
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Clears selection on the master option objects, then rebuilds every group with empty
        // selection strings.
        clearFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entryFeeOptions != null) {
                    for (int i = 0; i < entryFeeOptions.size(); i++) {
                        entryFeeOptions.get(i).setSelected(false);
                    }
                }
                if (teamsOptions != null) {
                    for (int i = 0; i < teamsOptions.size(); i++) {
                        teamsOptions.get(i).setSelected(false);
                    }
                }
                if (prizePoolOptions != null) {
                    for (int i = 0; i < prizePoolOptions.size(); i++) {
                        prizePoolOptions.get(i).setSelected(false);
                    }
                }
                if (contestTypeOptions != null) {
                    for (int i = 0; i < contestTypeOptions.size(); i++) {
                        contestTypeOptions.get(i).setSelected(false);
                    }
                }
                // Empty strings route every group through the addAll branch, so the chips show the
                // now-unselected master objects.
                populateFilters("", "", "", "");
            }
        });

        // The first build uses the selection strings passed to the constructor.
        populateFilters(selectedEntryFees, selectedTeams, selectedPrizePools, selectedContestTypes);

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each selected id is appended with a trailing comma. For example, ids 3 and 7
                // selected give "3,7,", and no selection gives "". The trailing comma does no harm
                // when the string comes back into populateFilters, because String.split drops
                // trailing empty strings.
                String ef = "", te = "", pp = "", ct = "";
                for (int i = 0; i < entryFeeFilters.size(); i++) {
                    if (entryFeeFilters.get(i).isSelected()) {
                        ef = ef.concat(entryFeeFilters.get(i).getId().toString()).concat(",");
                    }
                }
                for (int i = 0; i < teamsFilters.size(); i++) {
                    if (teamsFilters.get(i).isSelected()) {
                        te = te.concat(teamsFilters.get(i).getId().toString()).concat(",");
                    }
                }
                for (int i = 0; i < prizePoolFilters.size(); i++) {
                    if (prizePoolFilters.get(i).isSelected()) {
                        pp = pp.concat(prizePoolFilters.get(i).getId().toString()).concat(",");
                    }
                }
                for (int i = 0; i < contestTypeFilters.size(); i++) {
                    if (contestTypeFilters.get(i).isSelected()) {
                        ct = ct.concat(contestTypeFilters.get(i).getId().toString()).concat(",");
                    }
                }

                listener.apply(ef, te, pp, ct, true, dialog);
            }
        });

        // The parent's layout params are cast to CoordinatorLayout.LayoutParams, so any other parent type
        // throws ClassCastException here.
        View parent = (View) contentView.getParent();
        // Initialize Bottom Sheet Behavior with Bottom Sheet Dialog
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        BottomSheetBehavior mBehavior;
        if (behavior instanceof BottomSheetBehavior) {
            mBehavior = (BottomSheetBehavior) behavior;
            mBehavior.setBottomSheetCallback(bottomSheetCallback);
        }
        // BottomSheetBehavior.from throws IllegalArgumentException if the parent's behavior is not
        // a BottomSheetBehavior.
        BottomSheetBehavior behavior1 = BottomSheetBehavior.from(parent);
        contentView.measure(0, 0);
        // Peek height is the screen height minus the status bar. For example, 2340 - 80 = 2260 px
        // opens the sheet at the full usable height.
        int peek = DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight(context);
        behavior1.setPeekHeight(peek);

        // Reads the behavior from params again and registers the same callback on it after the
        // peek height is set.
        behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            mBehavior = (BottomSheetBehavior) behavior;
            mBehavior.setBottomSheetCallback(bottomSheetCallback);
        }
        // The parent is also given the peek height, so the sheet's full height matches its peek
        // and it opens fully expanded.
        params.height = peek;
        parent.setLayoutParams(params);
    }

    /**
     * Created when the fragment is constructed, so it exists before setupDialog registers it.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // 5 is the hidden state of the bottom sheet
            if (newState == 5) {
                dismissDialog();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Rebuilds all four chip groups from scratch. In each group, an empty selection string makes
     * the working list share the caller's option objects. A non-empty string builds a copy of each
     * option (id, name, value, max, min) and marks it selected when its id appears in the string.
     * The column views must already be found by setupDialog, and every option list must be
     * non-null.
     */
    public final void populateFilters(String selectedEntryFees, String selectedTeams, String selectedPrizePools, String selectedContestTypes) {
        // Fresh lists on every call, so chips from an earlier build are no longer read by apply.
        entryFeeFilters = new ArrayList<>();
        teamsFilters = new ArrayList<>();
        prizePoolFilters = new ArrayList<>();
        contestTypeFilters = new ArrayList<>();

        // Old chips are removed first, so a rebuild from clear does not stack a second set of
        // rows.
        entryFeeColumn1.removeAllViews();
        entryFeeColumn2.removeAllViews();
        teamsColumn1.removeAllViews();
        teamsColumn2.removeAllViews();
        prizePoolColumn1.removeAllViews();
        prizePoolColumn2.removeAllViews();
        contestTypeColumn1.removeAllViews();
        contestTypeColumn2.removeAllViews();

        // With no saved selection the original objects are reused, so chip toggles change the
        // caller's options directly. With a selection, toggles change only the copies.
        if (selectedEntryFees.isEmpty()) {
            entryFeeFilters.addAll(entryFeeOptions);
        } else {
            // For example, "3,7," splits to ["3", "7"] and the option with id 7 is marked
            // selected. Each piece goes through Integer.parseInt, so a non-numeric piece throws
            // NumberFormatException. A repeated id just sets selected again.
            List<String> values = Arrays.asList(selectedEntryFees.split(","));
            for (int i = 0; i < entryFeeOptions.size(); i++) {
                Contest2 filter = new Contest2();
                filter.setId(entryFeeOptions.get(i).getId());
                filter.setName(entryFeeOptions.get(i).getName());
                filter.setValue(entryFeeOptions.get(i).getValue());
                filter.setMaxValue(entryFeeOptions.get(i).getMaxValue());
                filter.setMinValue(entryFeeOptions.get(i).getMinValue());
                for (int j = 0; j < values.size(); j++) {
                    if (Integer.parseInt(values.get(j)) == entryFeeOptions.get(i).getId()) {
                        filter.setSelected(true);
                    }
                }
                entryFeeFilters.add(filter);
            }
        }
        // Same rule as the entry-fee group, applied to team-count options.
        if (selectedTeams.isEmpty()) {
            teamsFilters.addAll(teamsOptions);
        } else {
            List<String> values = Arrays.asList(selectedTeams.split(","));
            for (int i = 0; i < teamsOptions.size(); i++) {
                Contest2 filter = new Contest2();
                filter.setId(teamsOptions.get(i).getId());
                filter.setName(teamsOptions.get(i).getName());
                filter.setValue(teamsOptions.get(i).getValue());
                filter.setMaxValue(teamsOptions.get(i).getMaxValue());
                filter.setMinValue(teamsOptions.get(i).getMinValue());
                for (int j = 0; j < values.size(); j++) {
                    if (Integer.parseInt(values.get(j)) == teamsOptions.get(i).getId()) {
                        filter.setSelected(true);
                    }
                }
                teamsFilters.add(filter);
            }
        }
        // Same rule as the entry-fee group, applied to prize-pool options.
        if (selectedPrizePools.isEmpty()) {
            prizePoolFilters.addAll(prizePoolOptions);
        } else {
            List<String> values = Arrays.asList(selectedPrizePools.split(","));
            for (int i = 0; i < prizePoolOptions.size(); i++) {
                Contest2 filter = new Contest2();
                filter.setId(prizePoolOptions.get(i).getId());
                filter.setName(prizePoolOptions.get(i).getName());
                filter.setValue(prizePoolOptions.get(i).getValue());
                filter.setMaxValue(prizePoolOptions.get(i).getMaxValue());
                filter.setMinValue(prizePoolOptions.get(i).getMinValue());
                for (int j = 0; j < values.size(); j++) {
                    if (Integer.parseInt(values.get(j)) == prizePoolOptions.get(i).getId()) {
                        filter.setSelected(true);
                    }
                }
                prizePoolFilters.add(filter);
            }
        }
        // Same rule as the entry-fee group, applied to contest-type options.
        if (selectedContestTypes.isEmpty()) {
            contestTypeFilters.addAll(contestTypeOptions);
        } else {
            List<String> values = Arrays.asList(selectedContestTypes.split(","));
            for (int i = 0; i < contestTypeOptions.size(); i++) {
                Contest2 filter = new Contest2();
                filter.setId(contestTypeOptions.get(i).getId());
                filter.setName(contestTypeOptions.get(i).getName());
                filter.setValue(contestTypeOptions.get(i).getValue());
                filter.setMaxValue(contestTypeOptions.get(i).getMaxValue());
                filter.setMinValue(contestTypeOptions.get(i).getMinValue());
                for (int j = 0; j < values.size(); j++) {
                    if (Integer.parseInt(values.get(j)) == contestTypeOptions.get(i).getId()) {
                        filter.setSelected(true);
                    }
                }
                contestTypeFilters.add(filter);
            }
        }

        // Chips alternate between two columns by position: even indices go to the first column and
        // odd to the second, so options 0, 2, 4 sit left and 1, 3, 5 sit right.
        for (int i = 0; i < entryFeeFilters.size(); i++) {
            final Contest2 entryFeeFilter = entryFeeFilters.get(i);
            final int pos = i;
            Log.e("DDds", "sdfs");
            // No chip is added while the fragment has no context, even though inflation itself
            // uses the stored context field.
            if (getContext() != null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(inflater);
                // Inflated with no parent, so layout attributes on the row's root are not applied
                // as layout params.
                View rowView = inflater.inflate(R.layout.cw_row_filter, null);
                final TextView filterTextView = rowView.findViewById(R.id.txtFilterName);
                filterTextView.setText(entryFeeFilter.getName());

                // Selected chips get the blue border and primary text color; all others get the
                // gray border and gray text.
                if (entryFeeFilter.isSelected()) {
                    filterTextView.setBackgroundResource(R.drawable.rounded_border_blue);
                    UiHelpers.setTextColorFromContext(context, R.color.colorPrimary_cw, filterTextView);
                    Log.e("DDds", "1111");
                } else {
                    filterTextView.setBackgroundResource(R.drawable.rounded_border_gray);
                    UiHelpers.setTextColorFromContext(context, R.color.gray_3, filterTextView);
                    Log.e("DDds", "22222");
                }
                // The listener receives the same Contest2 object held in entryFeeFilters, so any
                // change it makes to that object's selected flag is what the apply button later
                // reads.
                filterTextView.setOnClickListener(new EntryFeeToggleClickListener(this, entryFeeFilter, pos, filterTextView));
                LinearLayout currentColumn = (pos % 2 == 0) ? entryFeeColumn1 : entryFeeColumn2;
                currentColumn.addView(rowView);
            }
        }
        // Same chip layout as the entry-fee group, but the text color is resolved through
        // Resources.getColor instead of UiHelpers.
        for (int i = 0; i < teamsFilters.size(); i++) {
            final Contest2 teamsFilter = teamsFilters.get(i);
            final int pos = i;
            if (getContext() != null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(inflater);
                View rowView = inflater.inflate(R.layout.cw_row_filter, null);
                final TextView entryFeeTextView = rowView.findViewById(R.id.txtFilterName);
                entryFeeTextView.setText(teamsFilter.getName());
                if (teamsFilter.isSelected()) {
                    entryFeeTextView.setBackgroundResource(R.drawable.rounded_border_blue);
                    entryFeeTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                } else {
                    entryFeeTextView.setBackgroundResource(R.drawable.rounded_border_gray);
                    entryFeeTextView.setTextColor(context.getResources().getColor(R.color.gray_3));
                }
                // The listener gets the object held in teamsFilters, so the apply button sees its
                // selected flag.
                entryFeeTextView.setOnClickListener(new TeamsToggleClickListener(this, teamsFilter, pos, entryFeeTextView));
                LinearLayout currentColumn = (pos % 2 == 0) ? teamsColumn1 : teamsColumn2;
                currentColumn.addView(rowView);
            }
        }
        // Prize-pool chips follow the same layout and column rule.
        for (int i = 0; i < prizePoolFilters.size(); i++) {
            final Contest2 prizePoolFilter = prizePoolFilters.get(i);
            final int pos = i;
            if (getContext() != null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(inflater);
                View rowView = inflater.inflate(R.layout.cw_row_filter, null);
                final TextView entryFeeTextView = rowView.findViewById(R.id.txtFilterName);
                entryFeeTextView.setText(prizePoolFilter.getName());
                if (prizePoolFilter.isSelected()) {
                    entryFeeTextView.setBackgroundResource(R.drawable.rounded_border_blue);
                    entryFeeTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                } else {
                    entryFeeTextView.setBackgroundResource(R.drawable.rounded_border_gray);
                    entryFeeTextView.setTextColor(context.getResources().getColor(R.color.gray_3));
                }
                entryFeeTextView.setOnClickListener(new PrizePoolToggleClickListener(this, prizePoolFilter, pos, entryFeeTextView));
                LinearLayout currentColumn = (pos % 2 == 0) ? prizePoolColumn1 : prizePoolColumn2;
                currentColumn.addView(rowView);
            }
        }
        // Contest-type chips follow the same layout and column rule.
        for (int i = 0; i < contestTypeFilters.size(); i++) {
            final Contest2 contestTypeFilter = contestTypeFilters.get(i);
            final int pos = i;
            if (getContext() != null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(inflater);
                View rowView = inflater.inflate(R.layout.cw_row_filter, null);
                final TextView entryFeeTextView = rowView.findViewById(R.id.txtFilterName);
                entryFeeTextView.setText(contestTypeFilter.getName());
                if (contestTypeFilter.isSelected()) {
                    entryFeeTextView.setBackgroundResource(R.drawable.rounded_border_blue);
                    entryFeeTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                } else {
                    entryFeeTextView.setBackgroundResource(R.drawable.rounded_border_gray);
                    entryFeeTextView.setTextColor(context.getResources().getColor(R.color.gray_3));
                }
                entryFeeTextView.setOnClickListener(new ToggleClickListener2(this, contestTypeFilter, pos, entryFeeTextView));
                LinearLayout currentColumn = (pos % 2 == 0) ? contestTypeColumn1 : contestTypeColumn2;
                currentColumn.addView(rowView);
            }
        }
    }
}
